// Stand-in for the IMS network's registrar (part of the ImsNetwork stand-in).
package imsnetwork;

import java.util.HashSet;
import java.util.Set;

/** The network's registrar: the subscribers it serves and the numbers it bars. */
public final class Registrar {
  private final Set<String> subscribers = new HashSet<>();
  private final Set<String> barred = new HashSet<>();
  private String registered;

  public synchronized void addSubscriber(String msisdn) {
    subscribers.add(msisdn);
  }

  public synchronized void bar(String msisdn) {
    barred.add(msisdn);
  }

  /** Answers a REGISTER for the number with its SIP status: 200, 403 if barred, 404 if unknown. */
  public synchronized int register(String msisdn) {
    if (!subscribers.contains(msisdn)) {
      return 404;
    }
    if (barred.contains(msisdn)) {
      return 403;
    }
    registered = msisdn;
    return 200;
  }

  /** Ends the registration of the number, if the device is registered as it. */
  public synchronized void unregister(String msisdn) {
    if (msisdn != null && msisdn.equals(registered)) {
      registered = null;
    }
  }

  /** The identity the device last registered as (the network asserts it on its requests). */
  public synchronized String registeredIdentity() {
    return registered;
  }
}
