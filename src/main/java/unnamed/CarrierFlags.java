package unnamed;

/** Carrier flags of the calling code. */
public final class CarrierFlags {
  /** Whether this app was the SIM call manager at the last carrier config change; stored. */
  public static final Flag<Boolean> SIM_CALL_MANAGER = Flag.of("sim_call_manager", false);
  public static final Flag<Integer> csSignalThreshold = Flag.of("cs_signal_threshold", 3);
  public static final Flag<Integer> signalPollIntervalMs = Flag.of("signal_poll_interval_ms", 1000);
  public static final Flag<Boolean> asyncCellStateUpdate = Flag.of("async_cell_state_update", false);

  private CarrierFlags() {}
}
