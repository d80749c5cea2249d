package unnamed;

import org.webrtc.MediaConstraints;

/** Constraints of an offer, answer or audio source. */
public class SdpMediaConstraints {
  final MediaConstraints constraints = new MediaConstraints();

  public void add(String key, String value) {
    constraints.mandatory.add(new MediaConstraints.KeyValuePair(key, value));
  }
}
