/*
 * Wraps a WebRTC PeerConnection and exposes offer/answer, descriptions, stats, senders and
 * receivers, audio switches and event logs through the app's wrapper types. Each SDP operation
 * builds a fresh ObserverBridge around the observer it is given, so results arrive through
 * PeerConnectionObserver. The bridge turns library objects into wrappers and enum states into
 * ordinal + 1 codes. Descriptions read back are wrapped, or null when none is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import java.io.File;

/** A WebRTC peer connection whose events reach a PeerConnectionObserver. */
public class PeerConnectionWrapper {
  private final PeerConnection peerConnection;

  /**
   * Package-private, so instances come from PeerConnectionFactoryWrapper, which returns null
   * instead of wrapping a missing connection.
   */
  PeerConnectionWrapper(PeerConnection peerConnection) {
    this.peerConnection = peerConnection;
  }

  /** Passes the library's events on, with states as codes (enum position + 1). */
  static final class ObserverBridge implements PeerConnection.Observer, SdpObserver {
    /**
     * One bridge type serves both connection events and SDP results, since it implements both
     * library interfaces.
     */
    private final PeerConnectionObserver observer;

    ObserverBridge(PeerConnectionObserver observer) {
      this.observer = observer;
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
      // A null description reaches the observer as null instead of an empty wrapper.
      observer.onCreateSuccess(sdp == null ? null : new SdpDescription(sdp));
    }

    @Override
    public void onSetSuccess() {
      observer.onSetSuccess();
    }

    @Override
    public void onCreateFailure(String error) {
      observer.onCreateFailure(error);
    }

    @Override
    public void onSetFailure(String error) {
      observer.onSetFailure(error);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
      // For example, the library's first signaling state, ordinal 0, arrives as 1.
      observer.onSignalingChange(newState.ordinal() + 1);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
      observer.onIceConnectionChange(newState.ordinal() + 1);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
      observer.onIceConnectionReceivingChange(receiving);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
      observer.onIceGatheringChange(newState.ordinal() + 1);
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
      observer.onIceCandidate(new IceCandidateWrapper(candidate));
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
      // Each removed candidate is wrapped at the same index, keeping order and length, so an empty
      // array gives an empty array.
      IceCandidateWrapper[] wrappers = new IceCandidateWrapper[candidates.length];
      for (int i = 0; i < candidates.length; i++) {
        wrappers[i] = new IceCandidateWrapper(candidates[i]);
      }
      observer.onIceCandidatesRemoved(wrappers);
    }

    @Override
    public void onAddStream(MediaStream stream) {
      observer.onAddStream(new MediaStreamWrapper(stream));
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
      observer.onRemoveStream(new MediaStreamWrapper(stream));
    }

    @Override
    public void onRenegotiationNeeded() {
      observer.onRenegotiationNeeded();
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
      // The streams are wrapped one for one in the same order before the receiver is passed on.
      MediaStreamWrapper[] streams = new MediaStreamWrapper[mediaStreams.length];
      for (int i = 0; i < mediaStreams.length; i++) {
        streams[i] = new MediaStreamWrapper(mediaStreams[i]);
      }
      observer.onAddTrack(new RtpReceiverWrapper(receiver), streams);
    }
  }

  public void createOffer(PeerConnectionObserver observer, SdpMediaConstraints constraints) {
    // A new bridge per call means the observer given here, not the one the connection was created
    // with, receives this offer's success or failure.
    peerConnection.createOffer(new ObserverBridge(observer), constraints.constraints);
  }

  public void createAnswer(PeerConnectionObserver observer, SdpMediaConstraints constraints) {
    peerConnection.createAnswer(new ObserverBridge(observer), constraints.constraints);
  }

  /** A description of type 1 offer, 2 provisional answer or 3 answer; null for another type. */
  public SdpDescription createSessionDescription(int type, String sdp) {
    SessionDescription.Type[] types = SessionDescription.Type.values();
    // For example, type 3 selects types[2]; 0, negatives and values past the enum's size give
    // null.
    return type > 0 && type <= types.length
        ? new SdpDescription(new SessionDescription(types[type - 1], sdp)) : null;
  }

  public void setLocalDescription(PeerConnectionObserver observer, SdpDescription description) {
    // Setting a description reports onSetSuccess or onSetFailure to this observer through its own
    // fresh bridge.
    peerConnection.setLocalDescription(new ObserverBridge(observer), description.description);
  }

  public void setRemoteDescription(PeerConnectionObserver observer, SdpDescription description) {
    peerConnection.setRemoteDescription(new ObserverBridge(observer), description.description);
  }

  public SdpDescription getLocalDescription() {
    SessionDescription description = peerConnection.getLocalDescription();
    return description == null ? null : new SdpDescription(description);
  }

  public SdpDescription getRemoteDescription() {
    SessionDescription description = peerConnection.getRemoteDescription();
    return description == null ? null : new SdpDescription(description);
  }

  /** 1 new, 2 checking, 3 connected, 4 completed, 5 failed, 6 disconnected, 7 closed. */
  public int getIceConnectionState() {
    // Uses the same ordinal + 1 coding as the bridge, so this poll and the change events agree.
    return peerConnection.iceConnectionState().ordinal() + 1;
  }

  public void getStats(RtcStatsReportCallback callback) {
    // The report comes back through the callback rather than as a return value.
    peerConnection.getStats(callback);
  }

  public List<RtpSenderWrapper> getSenders() {
    // Each call builds a new list of new wrappers, so adding to or removing from it does not touch
    // the connection.
    List<RtpSenderWrapper> senders = new ArrayList<>();
    for (RtpSender sender : peerConnection.getSenders()) {
      senders.add(new RtpSenderWrapper(sender));
    }
    return senders;
  }

  public List<RtpReceiverWrapper> getReceivers() {
    List<RtpReceiverWrapper> receivers = new ArrayList<>();
    for (RtpReceiver receiver : peerConnection.getReceivers()) {
      receivers.add(new RtpReceiverWrapper(receiver));
    }
    return receivers;
  }

  public void addStream(MediaStreamWrapper stream) {
    peerConnection.addStream(stream.stream);
  }

  public void setConfiguration(RtcConfigOptions options) {
    peerConnection.setConfiguration(options.config);
  }

  public void setAudioPlayout(boolean enable) {
    // false stops playing received audio on this connection, and setAudioRecording(false) stops
    // capturing local audio.
    peerConnection.setAudioPlayout(enable);
  }

  public void setAudioRecording(boolean enable) {
    peerConnection.setAudioRecording(enable);
  }

  public boolean startRtcEventLog(File file, int maxSizeBytes) {
    // Returns whether the library started the log; maxSizeBytes caps the file.
    return peerConnection.startRtcEventLog(file, maxSizeBytes);
  }

  public void stopRtcEventLog() {
    peerConnection.stopRtcEventLog();
  }

  public void close() {
    peerConnection.close();
  }

  public void dispose() {
    // After dispose the wrapped connection is released, so no method of this wrapper may be called
    // again.
    peerConnection.dispose();
  }
}
