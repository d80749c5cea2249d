package unnamed;

import java.util.Arrays;

/** The shared providers of the app's component graph. */
public final class ComponentContainer {
  /** Packages, comma separated, allowed to call the app's binders besides the app itself. */
  public static final Flag<String> callerAllowlist = Flag.of("caller_allowlist", "");

  /** The caller allowlist as it stands in the flag store now. */
  public final Provider<ConfigValueList> allowlistHolder =
      () -> new ConfigValueList(Arrays.asList(callerAllowlist.get().trim().split("\\s*,\\s*")));
}
