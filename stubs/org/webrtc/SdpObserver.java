// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): SDP results.
package org.webrtc;

/** Receives the results of creating and setting session descriptions. */
public interface SdpObserver {
  void onCreateSuccess(SessionDescription sdp);

  void onSetSuccess();

  void onCreateFailure(String error);

  void onSetFailure(String error);
}
