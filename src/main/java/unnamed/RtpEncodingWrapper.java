package unnamed;

import org.webrtc.RtpParameters;

/** One encoding of a sender's parameters. */
public class RtpEncodingWrapper {
  public final RtpParameters.Encoding encoding;

  RtpEncodingWrapper(RtpParameters.Encoding encoding) {
    this.encoding = encoding;
  }
}
