/*
 * Declares the peer connection callbacks in the app's own types: SDP create and set results, ICE
 * candidates and state changes, and added or removed streams, tracks and data channels.
 */
package unnamed;

/** A peer connection's events, with WebRTC states as codes (enum position + 1). */
public interface PeerConnectionObserver {
  void onCreateSuccess(SdpDescription sdp);

  void onSetSuccess();

  void onCreateFailure(String error);

  void onSetFailure(String error);

  void onIceCandidate(IceCandidateWrapper candidate);

  void onIceCandidatesRemoved(IceCandidateWrapper[] candidates);

  /**
   * Each code is the library enum's ordinal plus one, so the first state is 1 and a code is never
   * 0.
   */
  void onSignalingChange(int newState);

  void onRenegotiationNeeded();

  void onIceConnectionChange(int newState);

  void onIceConnectionReceivingChange(boolean receiving);

  void onIceGatheringChange(int newState);

  void onAddStream(MediaStreamWrapper stream);

  void onAddTrack(RtpReceiverWrapper rtpReceiver, MediaStreamWrapper[] mediaStreams);

  void onRemoveStream(MediaStreamWrapper stream);

  void onDataChannel(DataChannelWrapper dataChannel);
}
