// Stand-in for the operator's proxy-number service (outside code this tree lacks).
package imsnetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * The operator's proxy-number service, part of the IMS network stand-in: gives a local number that
 * forwards to the number asked for, the same one for repeated asks.
 */
public final class ProxyNumberService {
  private final Map<String, String> proxies = new HashMap<>();

  /** The proxy number for an E.164 number, or null when the number is not E.164. */
  public synchronized String getProxyNumber(String e164Number) {
    if (e164Number == null || !e164Number.matches("\\+[1-9][0-9]{6,14}")) {
      return null;
    }
    String proxy = proxies.get(e164Number);
    if (proxy == null) {
      proxy = String.format("+1201555%04d", 100 + proxies.size());
      proxies.put(e164Number, proxy);
    }
    return proxy;
  }
}
