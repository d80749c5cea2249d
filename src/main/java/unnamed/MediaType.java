/*
 * Lists the SDP media kinds. parse matches a name case-insensitively, so "audio" gives AUDIO, and
 * throws SdpParseException for any other name.
 */
package unnamed;

/** The media of an SDP media section. */
public enum MediaType {
  AUDIO,
  VIDEO,
  TEXT,
  APPLICATION,
  MESSAGE;

  static MediaType parse(String name) throws SdpParseException {
    for (MediaType type : values()) {
      if (type.name().equalsIgnoreCase(name)) {
        return type;
      }
    }
    throw new SdpParseException("Unknown media type: " + name);
  }
}
