/*
 * Splits SDP text into lines and sorts them into session lines and media sections, with each m=
 * line opening a new section. ICE ufrag and pwd are collected at session or media level, and the
 * document gets its SdpIceInfo only after all lines are read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads SDP text (RFC 4566) into an SdpDocument. */
public final class SdpParser {
  private SdpParser() {}

  public static SdpDocument parse(String sdp) throws SdpParseException {
    // The text must begin exactly with v=, so leading whitespace also fails.
    if (sdp == null || !sdp.startsWith("v=")) {
      throw new SdpParseException("SDP does not start with a version line");
    }
    SdpDocument document = new SdpDocument();
    MediaDescription media = null;
    String ufrag = null;
    String pwd = null;
    // Accepts both CRLF and bare LF line endings.
    for (String line : sdp.split("\r?\n")) {
      if (line.isEmpty()) {
        continue;
      }
      // Every line must have a single type letter followed by '='.
      if (line.length() < 2 || line.charAt(1) != '=') {
        throw new SdpParseException("Bad SDP line: " + line);
      }
      String value = line.substring(2);
      switch (line.charAt(0)) {
        case 'm':
          media = parseMediaLine(value);
          document.mediaDescriptions.add(media);
          continue;
        case 'c':
          if (media != null) {
            media.connection = value;
            continue;
          }
          break;
        case 'b':
          if (media != null) {
            int colon = value.indexOf(':');
            try {
              // For example, b=AS:64 gives name AS and value 64; a missing colon or a non-number
              // throws a runtime exception, which becomes an SdpParseException.
              media.bandwidth = new BandwidthAttribute(value.substring(0, colon),
                  Integer.parseInt(value.substring(colon + 1)));
            } catch (RuntimeException e) {
              throw new SdpParseException("Bad bandwidth line: " + line);
            }
            continue;
          }
          break;
        case 'a':
          // Splits at the first colon only, so a=rtpmap:111 opus/48000/2 gives name rtpmap and
          // value 111 opus/48000/2.
          int colon = value.indexOf(':');
          SdpAttribute attribute = colon < 0
              ? new SdpAttribute(value, null)
              : new SdpAttribute(value.substring(0, colon), value.substring(colon + 1));
          // Only the first ufrag and the first pwd in the whole text count.
          if (attribute.name.equals("ice-ufrag") && ufrag == null) {
            ufrag = attribute.value;
          } else if (attribute.name.equals("ice-pwd") && pwd == null) {
            pwd = attribute.value;
          }
          if (media != null) {
            media.attributes.add(attribute);
            continue;
          }
          break;
        default:
          break;
      }
      // After the first m= line, lines the media section does not take are dropped rather than
      // kept as session lines.
      if (media == null) {
        document.sessionLines.add(line);
      }
    }
    // pwd may still be null here; without a ufrag, iceInfo stays null.
    if (ufrag != null) {
      document.iceInfo = new SdpIceInfo(ufrag, pwd);
    }
    return document;
  }

  private static MediaDescription parseMediaLine(String value) throws SdpParseException {
    String[] parts = value.split(" ");
    if (parts.length < 3) {
      throw new SdpParseException("Bad media line: " + value);
    }
    try {
      List<Integer> payloadTypes = new ArrayList<>();
      for (int i = 3; i < parts.length; i++) {
        payloadTypes.add(Integer.valueOf(parts[i]));
      }
      // For example, m=audio 9/2 RTP/AVP 0 8 gives media type audio, port 9, protocol RTP/AVP and
      // payload types [0, 8].
      return new MediaDescription(MediaType.parse(parts[0]), Integer.parseInt(parts[1].split("/")[0]),
          parts[2], payloadTypes.toArray(new Integer[0]), new ArrayList<>());
    } catch (NumberFormatException e) {
      throw new SdpParseException("Bad media line: " + value);
    }
  }
}
