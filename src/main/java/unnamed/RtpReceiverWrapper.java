/*
 * Wraps a WebRTC receiver to hand out its track and take a first-packet observer.
 */
package unnamed;

import org.webrtc.RtpReceiver;

/** A receiver of the connection. */
public class RtpReceiverWrapper {
  private final RtpReceiver receiver;

  RtpReceiverWrapper(RtpReceiver receiver) {
    this.receiver = receiver;
  }

  public MediaTrack getTrack() {
    // A receiver without a track gives null rather than a MediaTrack around null.
    return receiver.track() == null ? null : new MediaTrack(receiver.track());
  }

  public void setObserver(RtpReceiver.Observer observer) {
    receiver.SetObserver(observer);
  }

  @Override
  public String toString() {
    return "RtpReceiver " + receiver.track().id();
  }
}
