package unnamed;

/** Carrier flags of the calling code. */
public final class CarrierFlags {
  /** Whether this app was the SIM call manager at the last carrier config change; stored. */
  public static final Flag<Boolean> SIM_CALL_MANAGER = Flag.of("sim_call_manager", false);

  private CarrierFlags() {}
}
