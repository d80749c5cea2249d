// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): sender parameters.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** The encodings a sender sends with. */
public class RtpParameters {
  /** One encoding; null bitrates leave the codec's own. */
  public static class Encoding {
    public boolean active = true;
    public Integer minBitrateBps;
    public Integer maxBitrateBps;
    public Long ssrc;
  }

  public final List<Encoding> encodings = new ArrayList<>();
}
