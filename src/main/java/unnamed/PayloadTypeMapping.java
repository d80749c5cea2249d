/*
 * Parses one rtpmap attribute value into its payload type, encoding name and clock rate.
 */
package unnamed;

/** An rtpmap value, "111 opus/48000/2": payload type, encoding name, clock rate. */
public class PayloadTypeMapping {
  public final int payloadType;
  public final String encodingName;
  public final int clockRate;

  PayloadTypeMapping(int payloadType, String encodingName, int clockRate) {
    this.payloadType = payloadType;
    this.encodingName = encodingName;
    this.clockRate = clockRate;
  }

  public static PayloadTypeMapping fromAttribute(SdpAttribute attribute) throws SdpParseException {
    try {
      // For example, "111 opus/48000/2" splits into "111" and "opus/48000/2", then into "opus",
      // "48000" and "2", and the channel count is dropped.
      String[] parts = attribute.value.trim().split(" ", 2);
      String[] encoding = parts[1].split("/");
      return new PayloadTypeMapping(Integer.parseInt(parts[0]), encoding[0], Integer.parseInt(encoding[1]));
    } catch (RuntimeException e) {
      throw new SdpParseException("Bad rtpmap: " + attribute.value);
    }
  }
}
