// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): stats delivery.
package org.webrtc;

/** Receives a requested stats report. */
public interface RTCStatsCollectorCallback {
  void onStatsDelivered(RTCStatsReport report);
}
