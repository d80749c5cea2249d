package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One flag of the app: a key and a default, read from the app's flag store. The flag commit
 * writes the store; the debug screen lists it.
 */
public final class Flag<T> {
  public static final String STORE = "carrier_services_flags";
  private static final List<Flag<?>> ALL = new CopyOnWriteArrayList<>();

  public final String key;
  public final T defaultValue;

  private Flag(String key, T defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public static <T> Flag<T> of(String key, T defaultValue) {
    Flag<T> flag = new Flag<>(key, defaultValue);
    ALL.add(flag);
    return flag;
  }

  /** Every flag the app has declared so far, in the order declared. */
  public static List<Flag<?>> all() {
    return ALL;
  }

  /** The app's flag store, or null before the app has a context. */
  public static SharedPreferences store() {
    Context context = AppContext.appContext;
    if (context == null && CarrierServicesApplication.getInstance() != null) {
      context = CarrierServicesApplication.getInstance();
    }
    return context == null ? null : context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
  }

  /** Every stored flag value by key. */
  public static Map<String, ?> values() {
    SharedPreferences prefs = store();
    return prefs == null ? Map.of() : prefs.getAll();
  }

  @SuppressWarnings("unchecked")
  public T get() {
    SharedPreferences prefs = store();
    if (prefs == null || !prefs.contains(key)) {
      return defaultValue;
    }
    Object value = prefs.getAll().get(key);
    if (defaultValue instanceof Long && value instanceof Number) {
      value = ((Number) value).longValue();
    } else if (defaultValue instanceof Integer && value instanceof Number) {
      value = ((Number) value).intValue();
    } else if (defaultValue instanceof Double && value instanceof Number) {
      value = ((Number) value).doubleValue();
    }
    return defaultValue == null || defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
  }

  public void set(T value) {
    put(store().edit(), key, value).apply();
  }

  /** Writes one value of a flag's type into the store. */
  public static SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, Object value) {
    if (value instanceof Boolean) {
      return editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      return editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      return editor.putLong(key, (Long) value);
    } else if (value instanceof Float) {
      return editor.putFloat(key, (Float) value);
    } else if (value == null) {
      return editor.remove(key);
    }
    return editor.putString(key, String.valueOf(value));
  }
}
