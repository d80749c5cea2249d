package unnamed;

/** Who carries a call. */
public enum CallProvider {
  CARRIER
}
