/*
 * Builds a pattern for runs of digits, star, hash or plus, compiling a new Pattern on every call.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.regex.Pattern;

public final class DialableCharsPattern implements Supplier<Pattern> {
  public static final DialableCharsPattern INSTANCE = new DialableCharsPattern();

  private DialableCharsPattern() {
  }

  @Override
  public final Pattern get() {
    // For example, find() on "+1 555" yields "+1" and then "555".
    return Pattern.compile("[\\d*#+]+");
  }
}
