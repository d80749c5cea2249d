package unnamed;

/** An SDP that cannot be read. */
public class SdpParseException extends Exception {
  public SdpParseException(String message) {
    super(message);
  }
}
