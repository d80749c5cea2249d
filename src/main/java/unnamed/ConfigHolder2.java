package unnamed;

import java.util.List;

/** A list value read from the app's configuration. */
public final class ConfigHolder2 {
  public final List<String> values;

  public ConfigHolder2(List<String> values) {
    this.values = values;
  }
}
