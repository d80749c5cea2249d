/*
 * A read-only view of a WebRTC IceCandidate, giving its SDP line, m-line index and media id.
 */
package unnamed;

import org.webrtc.IceCandidate;

/** A local ICE candidate. */
public class IceCandidateWrapper {
  private final IceCandidate candidate;

  /**
   * Package-private, so only this package can wrap candidates.
   */
  IceCandidateWrapper(IceCandidate candidate) {
    this.candidate = candidate;
  }

  public String getSdp() {
    return candidate.sdp;
  }

  public int getSdpMLineIndex() {
    return candidate.sdpMLineIndex;
  }

  public String getSdpMid() {
    return candidate.sdpMid;
  }
}
