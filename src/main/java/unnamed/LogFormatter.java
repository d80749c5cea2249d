/*
 * Renders a configuration object as an indented text tree under a header that names the app's
 * package. It reads the object's public instance fields by reflection. A field whose value's class
 * is in the same package as the object holding it is expanded two spaces deeper. Any other value,
 * null included, is printed as "name = value". A null configuration prints "Not provisioned".
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Formats the engine's configuration for the log: each public field with its value. */
public final class LogFormatter {
  private static final LogFormatter instance = new LogFormatter();

  public static LogFormatter getInstance() {
    return instance;
  }

  public static String format(Context context, Object config) {
    StringBuilder text = new StringBuilder("======== Engine Configuration (")
        .append(context.getPackageName()).append(") ========\n");
    if (config == null) {
      return text.append("Not provisioned").toString();
    }
    append(text, config, "");
    // trim drops the newline left after the last field.
    return text.toString().trim();
  }

  /** Fields of the configuration's own classes are written nested, others as values. */
  private static void append(StringBuilder text, Object value, String indent) {
    for (Field field : value.getClass().getFields()) {
      if (Modifier.isStatic(field.getModifiers())) {
        continue;
      }
      Object fieldValue;
      try {
        fieldValue = field.get(value);
      } catch (IllegalAccessException e) {
        continue;
      }
      text.append(indent).append(field.getName());
      if (fieldValue != null && fieldValue.getClass().getPackage() == value.getClass().getPackage()) {
        text.append(":\n");
        append(text, fieldValue, indent + "  ");
      } else {
        text.append(" = ").append(fieldValue).append('\n');
      }
    }
  }
}
