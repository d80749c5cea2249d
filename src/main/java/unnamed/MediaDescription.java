/*
 * Holds one SDP media section and writes it in SDP order. First comes the m= line with the
 * lower-case media type, port, protocol and payload types, then the optional c= and bandwidth
 * lines, then each attribute, every line ending in CRLF. For example, AUDIO, port 9, RTP/AVP and
 * payload types 111 and 0 give "m=audio 9 RTP/AVP 111 0".
 */
package unnamed;

import java.util.List;

/** An SDP media section: its "m=" line, connection, bandwidth and attributes. */
public class MediaDescription {
  public final MediaType mediaType;
  public final int port;
  public final String protocol;
  public final Integer[] payloadTypes;
  public final List<SdpAttribute> attributes;
  /** The "c=" value, e.g. "IN IP4 0.0.0.0", or null. */
  public String connection;
  public BandwidthAttribute bandwidth;

  public MediaDescription(MediaType mediaType, int port, String protocol, Integer[] payloadTypes,
      List<SdpAttribute> attributes) {
    this.mediaType = mediaType;
    this.port = port;
    this.protocol = protocol;
    this.payloadTypes = payloadTypes;
    this.attributes = attributes;
  }

  void serialize(StringBuilder sdp) {
    sdp.append("m=").append(mediaType.name().toLowerCase()).append(' ').append(port).append(' ')
        .append(protocol);
    // An empty payload type array leaves the m= line ending right after the protocol.
    for (Integer payloadType : payloadTypes) {
      sdp.append(' ').append(payloadType);
    }
    sdp.append("\r\n");
    if (connection != null) {
      sdp.append("c=").append(connection).append("\r\n");
    }
    if (bandwidth != null) {
      sdp.append(bandwidth).append("\r\n");
    }
    for (SdpAttribute attribute : attributes) {
      sdp.append(attribute).append("\r\n");
    }
  }

  @Override
  public String toString() {
    StringBuilder sdp = new StringBuilder();
    serialize(sdp);
    return sdp.toString();
  }
}
