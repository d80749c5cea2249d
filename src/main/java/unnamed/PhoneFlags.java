package unnamed;

/** Phone flags of the calling code, some of them kept per network operator. */
public final class PhoneFlags {
  /** Entries "number=myNumber/codes", comma separated; see DialerConnectionService. */
  public static final Flag<String> alternativeEmergencyNumbers = Flag.of("alternative_emergency_numbers", "");

  public static volatile String operator;

  private PhoneFlags() {}

  /** Notes the network operator the per-operator flags are read for. */
  public static void checkOperator(String networkOperator) {
    if (!networkOperator.equals(operator)) {
      CallLogger.info("PhoneFlags: network operator is now %s", networkOperator);
      operator = networkOperator;
    }
  }
}
