package unnamed;

import android.telecom.DisconnectCause;
import imsnetwork.SipCore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One IMS call: its INVITE, its SIP dialog state and the callbacks of the app's call. */
public class SipCall {
  public final String callId;
  public final boolean incoming;
  private final SipRequest sipRequest;
  private final SipCore network;
  private final List<NetworkInterfaceChangeListener> interfaceListeners = new CopyOnWriteArrayList<>();
  private ImsCallCallbacks callbacks;
  private boolean established;
  /** The far end's answer to the offer of an outgoing call; an incoming INVITE carries its offer. */
  private volatile String remoteSdp;
  private boolean ended;

  public SipCall(String callId, SipRequest sipRequest, SipCore network, boolean incoming) {
    this.callId = callId;
    this.sipRequest = sipRequest;
    this.network = network;
    this.incoming = incoming;
  }

  public String getRemoteSdp() {
    return incoming ? sipRequest.sdp : remoteSdp;
  }

  public SipRequest getSipRequest() {
    return sipRequest;
  }

  public HandoffHeader getHandoffHeader() {
    String value = sipRequest.headers.get(HandoffHeader.NAME);
    return value == null ? null : new HandoffHeader(value);
  }

  public void addNetworkInterfaceChangeListener(NetworkInterfaceChangeListener listener) {
    interfaceListeners.add(listener);
  }

  public void setCallbacksForImsCall(ImsCallCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  /** Sends the INVITE of an outgoing call, with the offer its request carries. */
  public void invite() {
    network.send(this, "INVITE", sipRequest.sdp);
  }

  /** Answers an incoming call with the phone's answer to its offer. */
  public void answer(String sdp) {
    network.send(this, "SIP/2.0 200 OK", sdp);
  }

  public void reject() {
    network.send(this, "SIP/2.0 603 Decline", null);
    end(DisconnectCause.REJECTED);
  }

  /** The call's media could not be prepared: it ends as failed; an incoming call is refused. */
  public void fail() {
    if (incoming) {
      network.send(this, "SIP/2.0 500 Server Internal Error", null);
    }
    end(DisconnectCause.ERROR);
  }

  public void hangUp() {
    network.send(this, established || incoming ? "BYE" : "CANCEL", null);
    end(DisconnectCause.LOCAL);
  }

  /** A message from the network for this call, with its SDP body or null. */
  public void receive(String message, String sdp) {
    CallLogger.debug("SipCall %s received %s", callId, message);
    if (ended) {
      return;
    }
    if (sdp != null) {
      remoteSdp = sdp;
    }
    if (message.startsWith("SIP/2.0 180")) {
      if (callbacks != null) {
        callbacks.onRinging();
      }
    } else if (message.startsWith("SIP/2.0 200") || message.equals("ACK")) {
      established = true;
      if (callbacks != null) {
        callbacks.onEstablished();
      }
    } else if (message.equals("BYE")) {
      end(DisconnectCause.REMOTE);
    } else if (message.equals("CANCEL")) {
      end(DisconnectCause.MISSED);
    } else if (message.startsWith("SIP/2.0 486")) {
      end(DisconnectCause.BUSY);
    } else if (message.startsWith("SIP/2.0 4") || message.startsWith("SIP/2.0 5") || message.startsWith("SIP/2.0 6")) {
      end(DisconnectCause.ERROR);
    }
  }

  private void end(int cause) {
    if (ended) {
      return;
    }
    ended = true;
    ImsServices.getInstance().callRegistry.remove(callId);
    if (callbacks != null) {
      callbacks.onEnded(cause);
    }
  }
}
