package unnamed;

/** A SIP request could not be sent or was refused by the network. */
public class SipException extends Exception {
  public SipException(String message) {
    super(message);
  }
}
