/*
 * A thin wrapper over a WebRTC media stream that lets callers add audio tracks through their
 * wrappers, without handling WebRTC types.
 */
package unnamed;

import org.webrtc.MediaStream;

/** A media stream, local or remote. */
public class MediaStreamWrapper {
  final MediaStream stream;

  MediaStreamWrapper(MediaStream stream) {
    this.stream = stream;
  }

  public void addTrack(AudioTrackWrapper track) {
    stream.addTrack(track.track);
  }

  @Override
  public String toString() {
    return String.valueOf(stream);
  }
}
