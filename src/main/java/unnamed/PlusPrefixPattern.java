/*
 * Builds a pattern for a leading plus, one to three digits and one whitespace character, with no
 * capturing groups.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.regex.Pattern;

public final class PlusPrefixPattern implements Supplier<Pattern> {
  public static final PlusPrefixPattern INSTANCE = new PlusPrefixPattern();

  private PlusPrefixPattern() {
  }

  @Override
  public final Pattern get() {
    // For example, lookingAt() on "+353 1" matches "+353 ", while "+1234 5" fails because four
    // digits leave no whitespace in that position.
    return Pattern.compile("^\\+\\d{1,3}\\s");
  }
}
