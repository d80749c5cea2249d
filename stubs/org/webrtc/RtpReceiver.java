// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): an RTP receiver.
package org.webrtc;

/** Receives the remote track. */
public class RtpReceiver {
  /** Hears the first packet that arrives. */
  public interface Observer {
    void onFirstPacketReceived(MediaStreamTrack.MediaType mediaType);
  }

  private final MediaStreamTrack track;
  private Observer observer;
  private boolean packetReceived;

  RtpReceiver(MediaStreamTrack track) {
    this.track = track;
  }

  public MediaStreamTrack track() {
    return track;
  }

  public synchronized void SetObserver(Observer observer) {
    this.observer = observer;
  }

  /** A packet arrived; the observer hears the first one. */
  synchronized void onPacket() {
    if (!packetReceived && observer != null) {
      packetReceived = true;
      observer.onFirstPacketReceived(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
    }
  }
}
