package unnamed;

import org.webrtc.AudioTrack;

/** The local audio track a call sends. */
public class AudioSource {
  final AudioTrack track;

  AudioSource(AudioTrack track) {
    this.track = track;
  }
}
