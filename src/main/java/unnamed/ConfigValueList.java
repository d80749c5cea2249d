package unnamed;

import java.util.List;

/** A list value read from the app's configuration. */
public final class ConfigValueList {
  public final List<String> values;

  public ConfigValueList(List<String> values) {
    this.values = values;
  }
}
