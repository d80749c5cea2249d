package unnamed;

/** The microphone source made with a call's audio constraints. */
public class AudioSourceConstraints {
  final org.webrtc.AudioSource source;

  AudioSourceConstraints(org.webrtc.AudioSource source) {
    this.source = source;
  }
}
