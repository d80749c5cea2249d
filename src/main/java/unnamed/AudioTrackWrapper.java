package unnamed;

import org.webrtc.AudioTrack;

/** The local audio track a call sends. */
public class AudioTrackWrapper {
  final AudioTrack track;

  AudioTrackWrapper(AudioTrack track) {
    this.track = track;
  }
}
