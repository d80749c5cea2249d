package unnamed;

import org.webrtc.MediaStreamTrack;

/** A sent or received track. */
public class MediaTrack {
  private final MediaStreamTrack track;

  MediaTrack(MediaStreamTrack track) {
    this.track = track;
  }

  /** "audio" or "video". */
  public String getKind() {
    return track.kind();
  }

  public void setEnabled(boolean enabled) {
    track.setEnabled(enabled);
  }
}
