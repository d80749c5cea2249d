/*
 * Forwards the SIP dialog events of one call to its ImsCallDelegate: the remote side ringing, the
 * call being established and the call ending.
 */
package unnamed;

import com.google.android.ims.call.DialerConnectionService;

/** Carries the events of an IMS call's SIP dialog to its delegate. */
public class ImsCallCallbacks {
  final DialerConnectionService service;
  final String callId;
  private final ImsCallDelegate delegate;

  public ImsCallCallbacks(DialerConnectionService service, String callId, ImsCallDelegate delegate) {
    this.service = service;
    this.callId = callId;
    this.delegate = delegate;
  }

  public void onRinging() {
    delegate.onRemoteRinging();
  }

  public void onEstablished() {
    delegate.onEstablished();
  }

  /**
   * The int cause is passed on unchanged as the code of a telecom DisconnectCause.
   */
  public void onEnded(int cause) {
    delegate.onEnded(new android.telecom.DisconnectCause(cause));
  }
}
