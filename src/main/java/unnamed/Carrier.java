package unnamed;

/** The carriers the calling code treats apart; every other SIM is OTHER. */
public enum Carrier {
  TMOBILE("310160", "310200", "310210", "310220", "310230", "310240", "310250", "310260", "310310"),
  OTHER;

  private final String[] operators;

  Carrier(String... operators) {
    this.operators = operators;
  }

  /** The carrier of a SIM operator code (MCC+MNC). */
  public static Carrier of(String simOperator) {
    for (Carrier carrier : values()) {
      for (String operator : carrier.operators) {
        if (operator.equals(simOperator)) {
          return carrier;
        }
      }
    }
    return OTHER;
  }
}
