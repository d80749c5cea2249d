// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): a stats report.
package org.webrtc;

import java.util.Map;

/** The stats of a connection at one moment, by object id. */
public class RTCStatsReport {
  private final long timestampUs;
  private final Map<String, RTCStats> stats;

  public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
    this.timestampUs = timestampUs;
    this.stats = stats;
  }

  public double getTimestampUs() {
    return timestampUs;
  }

  public Map<String, RTCStats> getStatsMap() {
    return stats;
  }
}
