/*
 * Builds a pattern for one literal space, compiling a new Pattern on every call.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.regex.Pattern;

public final class SpacePattern implements Supplier<Pattern> {
  public static final SpacePattern INSTANCE = new SpacePattern();

  private SpacePattern() {
  }

  @Override
  public final Pattern get() {
    // For example, split on "a b  c" gives "a", "b", "" and "c", because each space is a separate
    // match.
    return Pattern.compile(" ");
  }
}
