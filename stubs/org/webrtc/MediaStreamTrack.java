// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): a media track.
package org.webrtc;

/** A track that can be switched on and off. */
public class MediaStreamTrack {
  /** The kind of media a packet or track carries. */
  public enum MediaType {
    MEDIA_TYPE_AUDIO,
    MEDIA_TYPE_VIDEO
  }

  private final String id;
  private final String kind;
  private volatile boolean enabled = true;

  MediaStreamTrack(String id, String kind) {
    this.id = id;
    this.kind = kind;
  }

  public String id() {
    return id;
  }

  public String kind() {
    return kind;
  }

  public boolean enabled() {
    return enabled;
  }

  public boolean setEnabled(boolean enable) {
    enabled = enable;
    return true;
  }
}
