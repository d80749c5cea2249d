package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A SIP request: its method, From and To URIs and other headers. */
public class SipRequest {
  public final String method;
  public final String from;
  public final String to;
  public final Map<String, String> headers = new HashMap<>();
  /** The session description the request carries, or null. */
  public volatile String sdp;

  public SipRequest(String method, String from, String to) {
    this.method = method;
    this.from = from;
    this.to = to;
  }

  /** Who sent the request: the network-asserted identity, else From. */
  public String getRemoteIdentity() {
    String asserted = headers.get("P-Asserted-Identity");
    return asserted != null ? asserted : from;
  }
}
