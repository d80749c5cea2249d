package unnamed;

/** Receives the answers to the capability queries of the CapabilityService. */
public interface CapabilityUpdateCallback {
  void onCapabilitiesUpdated(long timeOfUpdate, String contact, CapabilityResponse response);

  void onCapabilitiesUpdateError(long timeOfUpdate, String contact);
}
