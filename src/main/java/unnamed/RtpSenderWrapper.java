/*
 * Wraps a WebRTC sender; each getTrack call makes a new MediaTrack around its track.
 */
package unnamed;

import org.webrtc.RtpSender;

/** A sender of the connection. */
public class RtpSenderWrapper {
  public final RtpSender sender;

  RtpSenderWrapper(RtpSender sender) {
    this.sender = sender;
  }

  public MediaTrack getTrack() {
    return new MediaTrack(sender.track());
  }
}
