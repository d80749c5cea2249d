// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): an audio source.
package org.webrtc;

/** The microphone as a source, with the constraints it was made with. */
public class AudioSource {
  final MediaConstraints constraints;

  AudioSource(MediaConstraints constraints) {
    this.constraints = constraints;
  }
}
