// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): an ICE candidate.
package org.webrtc;

/** One ICE candidate line of a media section. */
public class IceCandidate {
  public final String sdpMid;
  public final int sdpMLineIndex;
  public final String sdp;

  public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
    this.sdpMid = sdpMid;
    this.sdpMLineIndex = sdpMLineIndex;
    this.sdp = sdp;
  }
}
