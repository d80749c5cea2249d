package unnamed;

/** The capability discovery settings handed to clients. */
public final class CapabilityDiscoveryValues {
  public int capInfoExpirySeconds;
  public int msgCapValiditySeconds;
  public int pollingPeriodSeconds;
  public boolean presenceDiscovery;
}
