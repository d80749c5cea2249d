package unnamed;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;

/** Tells the client of a receiver's first packet: media type 1 audio, 2 video. */
public class RtpReceiverCallbackAdapter implements RtpReceiver.Observer {
  private final AdapterCallbackWrapper callback;

  public RtpReceiverCallbackAdapter(AdapterCallbackWrapper callback) {
    this.callback = callback;
  }

  @Override
  public void onFirstPacketReceived(MediaStreamTrack.MediaType mediaType) {
    callback.onFirstPacketReceived(mediaType.ordinal() + 1);
  }
}
