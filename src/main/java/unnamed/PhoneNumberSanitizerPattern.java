/*
 * Builds a pattern that matches three things: a ';', ',' or 'N' together with everything after it,
 * a leading *67, or any run of characters other than digits, *, # and +.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.regex.Pattern;

public final class PhoneNumberSanitizerPattern implements Supplier<Pattern> {
  public static final PhoneNumberSanitizerPattern INSTANCE = new PhoneNumberSanitizerPattern();

  private PhoneNumberSanitizerPattern() {
  }

  @Override
  public final Pattern get() {
    // For example, find() on "555-1234;ext" yields "-" and then ";ext".
    return Pattern.compile("[;,N].*|^\\*67|[^\\d*#+]+");
  }
}
