package unnamed;

/** The microphone source made with a call's audio constraints. */
public class AudioSourceWrapper {
  final org.webrtc.AudioSource source;

  AudioSourceWrapper(org.webrtc.AudioSource source) {
    this.source = source;
  }
}
