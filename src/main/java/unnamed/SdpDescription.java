package unnamed;

import org.webrtc.SessionDescription;

/** A session description; its type is 1 offer, 2 provisional answer, 3 answer. */
public class SdpDescription {
  final SessionDescription description;

  SdpDescription(SessionDescription description) {
    this.description = description;
  }

  public String getDescription() {
    return description.description;
  }

  public int getType() {
    return description.type.ordinal() + 1;
  }
}
