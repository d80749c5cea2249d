// Stand-in for the IMS network the RCS stack talks to, which this tree lacks: one network whose
// peers keep their own records of what reaches them and answer from them as real peers would.
package imsnetwork;

/** The one IMS network the app's stack reaches; each part is a peer or server on it. */
public final class ImsNetwork {
  private static final ImsNetwork instance = new ImsNetwork();

  /** The far end of enriched calls: call composer sessions and post-call content. */
  public final CallComposerPeer callComposerPeer = new CallComposerPeer();

  /** The registrar the engine signs in with. */
  public final Registrar registrar = new Registrar();

  /** The presence server and its content store, serving the identity the device registered as. */
  public final PresenceServer presenceServer = new PresenceServer(registrar);

  /** Answers capability queries from the contacts it has loaded. */
  public final CapabilityServer capabilityServer = new CapabilityServer();

  /** The SIP core the phone registers with, and the far ends of its calls. */
  public final SipCore sipCore = new SipCore();

  /** Gives proxy numbers for calls home while roaming. */
  public final ProxyNumberService proxyNumberService = new ProxyNumberService();

  public static ImsNetwork get() {
    return instance;
  }
}
