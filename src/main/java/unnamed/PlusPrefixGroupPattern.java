/*
 * Builds a pattern for a leading plus, one to three digits and a whitespace character, capturing
 * both the code and the rest of the string.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.regex.Pattern;

public final class PlusPrefixGroupPattern implements Supplier<Pattern> {
  public static final PlusPrefixGroupPattern INSTANCE = new PlusPrefixGroupPattern();

  private PlusPrefixGroupPattern() {
  }

  @Override
  public final Pattern get() {
    // For example, "+1 650 555" gives group(1) "1" and group(2) "650 555", because the single \s
    // consumes only one space.
    return Pattern.compile("^\\+(\\d{1,3})\\s(.*)");
  }
}
