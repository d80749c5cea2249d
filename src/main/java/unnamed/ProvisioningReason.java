package unnamed;

/** Why provisioning changed state, as told to CallManagerService. */
public enum ProvisioningReason {
  NO_LONGER_SIM_CALL_MANAGER,
}
