package unnamed;

import org.webrtc.RTCStatsCollectorCallback;

/** Receives a connection's stats report. */
public interface RtcStatsReportCallback extends RTCStatsCollectorCallback {}
