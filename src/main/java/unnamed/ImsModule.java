package unnamed;

import imsnetwork.ImsNetwork;
import imsnetwork.SipCore;

/** The phone's IMS registration: started while the network has it registered. */
public class ImsModule {
  public final SipCore network = ImsNetwork.get().sipCore;
  private final SipCallRegistry callRegistry;

  public ImsModule(SipCallRegistry callRegistry) {
    this.callRegistry = callRegistry;
  }

  public boolean start() {
    return network.register(callRegistry);
  }

  public boolean isStarted() {
    return network.isRegistered(callRegistry);
  }
}
