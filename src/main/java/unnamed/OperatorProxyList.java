package unnamed;

/** The network operators (MCC+MNC) on which calls home need a proxy number. */
public final class OperatorProxyList {
  /** Comma-separated operator codes. */
  public static final Flag<String> operators = Flag.of("proxy_number_operators", "");

  private OperatorProxyList() {}

  public static boolean needsProxyNumber(String networkOperator) {
    if (networkOperator == null || networkOperator.isEmpty()) {
      return false;
    }
    for (String operator : operators.get().split(",")) {
      if (operator.trim().equals(networkOperator)) {
        return true;
      }
    }
    return false;
  }
}
