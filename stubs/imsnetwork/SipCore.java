// Stand-in for the IMS network's SIP core and call parties (outside code this tree lacks).
package imsnetwork;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import unnamed.SipCall;
import unnamed.SipCallRegistry;
import unnamed.SipRequest;

/**
 * The IMS network's SIP core, part of the IMS network stand-in: the phone registers with it, and
 * it plays the far ends of the phone's calls. Messages are SIP start lines with an SDP body where
 * they carry one; each reaches the other side on the main looper, as from the network.
 */
public final class SipCore {
  /** One call as the network sees it: the INVITE, the remote party's state and its media. */
  public static final class Session {
    public final SipCall call;
    public final SipRequest invite;
    /** RINGING, ANSWERED, REJECTED, CANCELLED or ENDED. */
    public String state = "RINGING";
    /** The far end's peer connection, on the WebRTC library as the phone's. */
    public final FarEnd farEnd = new FarEnd();

    Session(SipCall call, SipRequest invite) {
      this.call = call;
      this.invite = invite;
    }
  }

  /** The remote party's media: a peer connection with one audio track, offering or answering. */
  public static final class FarEnd implements PeerConnection.Observer, SdpObserver {
    private static final PeerConnectionFactory factory =
        PeerConnectionFactory.builder().createPeerConnectionFactory();
    public final PeerConnection peerConnection =
        factory.createPeerConnection(new PeerConnection.RTCConfiguration(null), this);
    public PeerConnection.IceConnectionState iceState = PeerConnection.IceConnectionState.NEW;
    private SessionDescription created;

    FarEnd() {
      MediaStream stream = factory.createLocalMediaStream("far");
      stream.addTrack(factory.createAudioTrack("fara0",
          factory.createAudioSource(new MediaConstraints())));
      peerConnection.addStream(stream);
    }

    /** Makes the offer of a call to the phone and takes it as its local description. */
    String offer() {
      peerConnection.createOffer(this, new MediaConstraints());
      peerConnection.setLocalDescription(this, created);
      return created.description;
    }

    /** Takes the phone's offer and makes its answer, its local description. */
    void answer(String offer) {
      peerConnection.setRemoteDescription(
          this, new SessionDescription(SessionDescription.Type.OFFER, offer));
      peerConnection.createAnswer(this, new MediaConstraints());
      peerConnection.setLocalDescription(this, created);
    }

    @Override public void onCreateSuccess(SessionDescription description) { created = description; }
    @Override public void onSetSuccess() {}
    @Override public void onCreateFailure(String error) {}
    @Override public void onSetFailure(String error) {}
    @Override public void onSignalingChange(PeerConnection.SignalingState newState) {}
    @Override public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
      iceState = newState;
    }
    @Override public void onIceConnectionReceivingChange(boolean receiving) {}
    @Override public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {}
    @Override public void onIceCandidate(org.webrtc.IceCandidate candidate) {}
    @Override public void onIceCandidatesRemoved(org.webrtc.IceCandidate[] candidates) {}
    @Override public void onAddStream(MediaStream stream) {}
    @Override public void onRemoveStream(MediaStream stream) {}
    @Override public void onRenegotiationNeeded() {}
    @Override public void onAddTrack(org.webrtc.RtpReceiver receiver, MediaStream[] streams) {}
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, Session> sessions = new HashMap<>();
  private SipCallRegistry device;
  /** Whether the phone has IMS coverage; without it, it is not registered. */
  public boolean inCoverage = true;

  /** The phone registers; the network then delivers its calls into the registry. */
  public synchronized boolean register(SipCallRegistry registry) {
    device = inCoverage ? registry : null;
    return device != null;
  }

  public synchronized boolean isRegistered(SipCallRegistry registry) {
    return inCoverage && device != null && device == registry;
  }

  public synchronized Session session(String callId) {
    return sessions.get(callId);
  }

  /** A remote party calls the phone; gives the call id, or null when the phone is not registered. */
  public synchronized String call(String from, String to) {
    if (!isRegistered(device)) {
      return null;
    }
    String callId = UUID.randomUUID().toString();
    SipRequest invite = new SipRequest("INVITE", from, to);
    SipCall call = new SipCall(callId, invite, this, true);
    Session session = new Session(call, invite);
    invite.sdp = session.farEnd.offer();
    sessions.put(callId, session);
    device.add(call);
    return callId;
  }

  /** The remote party answers an outgoing call of the phone. */
  public synchronized void answer(String callId) {
    Session session = sessions.get(callId);
    if (session != null && session.state.equals("RINGING")) {
      session.state = "ANSWERED";
      SessionDescription answer = session.farEnd.peerConnection.getLocalDescription();
      deliver(session.call, "SIP/2.0 200 OK", answer == null ? null : answer.description);
    }
  }

  /** The remote party hangs up (or cancels before the phone answered). */
  public synchronized void hangUp(String callId) {
    Session session = sessions.get(callId);
    if (session != null && (session.state.equals("RINGING") || session.state.equals("ANSWERED"))) {
      deliver(session.call, session.state.equals("RINGING") ? "CANCEL" : "BYE", null);
      session.state = session.state.equals("RINGING") ? "CANCELLED" : "ENDED";
      session.farEnd.peerConnection.close();
    }
  }

  /** A message from the phone for one of its calls, with its SDP body or null. */
  public synchronized void send(SipCall call, String message, String sdp) {
    Session session = sessions.get(call.callId);
    if (message.equals("INVITE")) {
      if (!isRegistered(device)) {
        deliver(call, "SIP/2.0 403 Forbidden", null);
        return;
      }
      session = new Session(call, call.getSipRequest());
      sessions.put(call.callId, session);
      if (sdp != null) {
        session.farEnd.answer(sdp);
      }
      deliver(call, "SIP/2.0 180 Ringing", null);
      return;
    } else if (session == null) {
      return;
    } else if (message.startsWith("SIP/2.0 200")) {
      session.state = "ANSWERED";
      if (sdp != null) {
        session.farEnd.peerConnection.setRemoteDescription(
            session.farEnd, new SessionDescription(SessionDescription.Type.ANSWER, sdp));
      }
      deliver(call, "ACK", null);
      return;
    } else if (message.startsWith("SIP/2.0 6") || message.startsWith("SIP/2.0 4")
        || message.startsWith("SIP/2.0 5")) {
      session.state = "REJECTED";
    } else if (message.equals("CANCEL")) {
      session.state = "CANCELLED";
    } else if (message.equals("BYE")) {
      session.state = "ENDED";
    }
    session.farEnd.peerConnection.close();
  }

  private void deliver(SipCall call, String message, String sdp) {
    handler.post(() -> call.receive(message, sdp));
  }
}
