/*
 * Exposes a sender's RtpParameters and its encodings as wrapper objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.webrtc.RtpParameters;

/** A sender's parameters, changed through its encodings. */
public class RtpParametersWrapper {
  public final RtpParameters parameters;

  public RtpParametersWrapper(RtpParameters parameters) {
    this.parameters = parameters;
  }

  public List<RtpEncodingWrapper> getEncodings() {
    // Each call builds a fresh list, but each wrapper holds the same Encoding object as parameters
    // does, so edits made through a wrapper change parameters.
    List<RtpEncodingWrapper> encodings = new ArrayList<>();
    for (RtpParameters.Encoding encoding : parameters.encodings) {
      encodings.add(new RtpEncodingWrapper(encoding));
    }
    return encodings;
  }
}
