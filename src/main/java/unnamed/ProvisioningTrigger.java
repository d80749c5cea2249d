package unnamed;

/** What made the app provision. */
public enum ProvisioningTrigger {
  SIM_CALL_MANAGER_CHANGE,
}
