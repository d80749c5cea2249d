// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): constraints.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Key/value constraints for offers, answers and audio sources. */
public class MediaConstraints {
  /** One constraint. */
  public static class KeyValuePair {
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public String getKey() {
      return key;
    }

    public String getValue() {
      return value;
    }
  }

  public final List<KeyValuePair> mandatory = new ArrayList<>();
  public final List<KeyValuePair> optional = new ArrayList<>();

  /** True when a mandatory constraint of this key has the value "true". */
  boolean isTrue(String key) {
    for (KeyValuePair pair : mandatory) {
      if (pair.getKey().equals(key)) {
        return "true".equals(pair.getValue());
      }
    }
    return false;
  }
}
