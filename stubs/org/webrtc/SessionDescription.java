// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): an SDP and its type.
package org.webrtc;

/** An offer or answer as SDP text. */
public class SessionDescription {
  /** The SDP's role in the exchange. */
  public enum Type {
    OFFER,
    PRANSWER,
    ANSWER
  }

  public final Type type;
  public final String description;

  public SessionDescription(Type type, String description) {
    this.type = type;
    this.description = description;
  }
}
