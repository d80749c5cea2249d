package unnamed;

import java.util.List;

/** The network's answer to a capability query: its SIP response code and the services supported. */
public final class CapabilityResponse {
  private final int responseCode;
  private final List<String> supportedServiceIds;

  public CapabilityResponse(int responseCode, List<String> supportedServiceIds) {
    this.responseCode = responseCode;
    this.supportedServiceIds = supportedServiceIds;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public List<String> getSupportedServiceIdList() {
    return supportedServiceIds;
  }
}
