/*
 * Builds a pattern for a leading plus, one to three digits and a whitespace character, capturing
 * the digits. It is returned as a raw Object.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.regex.Pattern;

public final class PlusPrefixCapturePattern implements Supplier {
  public static final PlusPrefixCapturePattern INSTANCE = new PlusPrefixCapturePattern();

  private PlusPrefixCapturePattern() {
  }

  @Override
  public final Object get() {
    // For example, matches() on "+44 20 7946" succeeds with group(1) "44"; the trailing .* lets
    // the whole string match.
    return Pattern.compile("^\\+(\\d{1,3})\\s.*");
  }
}
