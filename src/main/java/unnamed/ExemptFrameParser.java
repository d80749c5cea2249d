package unnamed;

import android.util.Pair;
import java.util.function.Function;

/** Splits an exempt-frame entry "class prefix#method" into its class prefix and method. */
public final class ExemptFrameParser implements Function<String, Pair<String, String>> {
  public static final ExemptFrameParser INSTANCE = new ExemptFrameParser();

  @Override
  public Pair<String, String> apply(String entry) {
    int hash = entry.indexOf('#');
    return Pair.create(entry.substring(0, hash), entry.substring(hash + 1));
  }
}
