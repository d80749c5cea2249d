/*
 * Declares three flags for tuning ICE checks: a switch that is off by default, a check interval of
 * 2500 ms and a floor of 500 ms.
 */
package unnamed;

/** Flags tuning ICE checks on a preferred network. */
public final class NetworkPreferenceFlags {
  public static final Flag<Boolean> iceCheckTuningEnabled = Flag.of("ice_check_tuning_enabled", false);
  public static final Flag<Integer> iceCheckIntervalMs = Flag.of("ice_check_interval_ms", 2500);
  public static final Flag<Integer> iceCheckMinIntervalMs = Flag.of("ice_check_min_interval_ms", 500);

  private NetworkPreferenceFlags() {}
}
