package unnamed;

import imsnetwork.CapabilityServer;
import imsnetwork.Registrar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's capability exchange with the network: a query (SIP OPTIONS) for a contact, whose
 * answer goes to every listener.
 */
public class CapabilityService {
  private final CapabilityServer server;
  private final Registrar registrar;
  private final List<CapabilityUpdateCallback> listeners = new CopyOnWriteArrayList<>();

  public CapabilityService(CapabilityServer server, Registrar registrar) {
    this.server = server;
    this.registrar = registrar;
  }

  public void addListener(CapabilityUpdateCallback listener) {
    listeners.add(listener);
  }

  /** Sends the query; throws when the device is not registered with the network to send it. */
  public void requestCapabilities(String contact) throws SipException {
    if (registrar.registeredIdentity() == null) {
      throw new SipException("Not registered: cannot send OPTIONS to " + CallLogger.redactPhoneNumber(contact));
    }
    if (DebugOptionsReceiver.sendErrorResultFromEngine.get()) {
      for (CapabilityUpdateCallback listener : listeners) {
        listener.onCapabilitiesUpdateError(Clock.now(), contact);
      }
      return;
    }
    server.query(contact, (code, serviceIds) -> {
      for (CapabilityUpdateCallback listener : listeners) {
        if (serviceIds == null) {
          listener.onCapabilitiesUpdateError(Clock.now(), contact);
        } else {
          listener.onCapabilitiesUpdated(Clock.now(), contact, new CapabilityResponse(code, serviceIds));
        }
      }
    });
  }
}
