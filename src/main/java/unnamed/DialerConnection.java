/*
 * A telecom Connection for one call that holds the call's number, operator info and id. Until a
 * CallDelegate is set it handles reject, disconnect and abort itself by ending locally, and
 * ignores answer. Once set, answer, reject and hang-up go to the delegate, and setCallDelegate
 * hands this connection back to the delegate through attach. initialize copies the request's
 * address and marks the call as mutable and holdable.
 */
package unnamed;

import android.content.Context;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.DisconnectCause;
import android.telecom.TelecomManager;

/** The app's telecom connection of one call; answer, reject and hang-up go to its delegate. */
public class DialerConnection extends Connection {
  private final ConnectionRequest request;
  public PhoneNumberInfo phoneNumberInfo;
  public NetworkOperatorInfo networkInfo;
  public String callId;
  public boolean isConferenceCall;
  public CallDelegate callDelegate;

  public DialerConnection(Context context, ConnectionRequest request, PhoneNumberInfo phoneNumberInfo, NetworkOperatorInfo networkInfo, String callId) {
    this.request = request;
    this.phoneNumberInfo = phoneNumberInfo;
    this.networkInfo = networkInfo;
    this.callId = callId;
  }

  public void initialize() {
    if (request.getAddress() != null) {
      setAddress(request.getAddress(), TelecomManager.PRESENTATION_ALLOWED);
    }
    setConnectionCapabilities(CAPABILITY_MUTE | CAPABILITY_SUPPORT_HOLD | CAPABILITY_HOLD);
  }

  /** The call now runs on this delegate; an IMS call's audio is VoIP. */
  public void setCallDelegate(CallDelegate callDelegate) {
    this.callDelegate = callDelegate;
    // Only an IMS delegate turns VoIP audio mode on; any other call type sets it off.
    setAudioModeIsVoip(callDelegate.getCallType() == CallDelegate.CALL_TYPE_IMS);
    callDelegate.attach(this);
  }

  @Override
  public void onAnswer() {
    // With no delegate yet, an answer is dropped, unlike reject and disconnect, which still end
    // the call.
    if (callDelegate != null) {
      callDelegate.answer();
    }
  }

  @Override
  public void onReject() {
    if (callDelegate != null) {
      callDelegate.reject();
    } else {
      onDisconnect();
    }
  }

  @Override
  public void onDisconnect() {
    if (callDelegate != null) {
      callDelegate.hangUp();
    } else {
      // With no delegate there is no remote side to hang up, so the connection reports a local
      // disconnect and destroys itself.
      setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
      destroy();
    }
  }

  @Override
  public void onAbort() {
    // Abort takes the same path as disconnect.
    onDisconnect();
  }

  @Override
  public String toString() {
    return "DialerConnection{" + callId + ", " + phoneNumberInfo + "}";
  }
}
