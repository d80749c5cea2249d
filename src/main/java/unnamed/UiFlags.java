/*
 * Declares three UI flags through Flag.of: both switches default to on, and the stats interval
 * defaults to 1000 milliseconds.
 */
package unnamed;

/** Flags of the debug and audio screens. */
public final class UiFlags {
  public static final Flag<Boolean> showBitrateStats = Flag.of("show_bitrate_stats", true);
  public static final Flag<Long> statsUpdateIntervalMs = Flag.of("stats_update_interval_ms", 1000L);
  public static final Flag<Boolean> valueEditEnabled = Flag.of("value_edit_enabled", true);

  private UiFlags() {}
}
