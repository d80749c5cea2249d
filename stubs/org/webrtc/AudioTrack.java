// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): an audio track.
package org.webrtc;

/** An audio track fed by an audio source. */
public class AudioTrack extends MediaStreamTrack {
  final AudioSource source;

  AudioTrack(String id, AudioSource source) {
    super(id, "audio");
    this.source = source;
  }
}
