/*
 * Compares each stats report's media-source energy with the one before it and logs the value
 * AudioEnergyData.calculateAudioEnergy derives from the two samples.
 */
package unnamed;

import com.google.android.ims.webrtc.ipc.AudioEnergyData;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/** Logs the energy of the sent audio between two stats reports. */
public class AudioTrackStats implements RtcStatsReportCallback {
  private AudioEnergyData previous;

  @Override
  public void onStatsDelivered(RTCStatsReport report) {
    for (RTCStats stats : report.getStatsMap().values()) {
      if ("media-source".equals(stats.getType())) {
        Object energy = stats.getMembers().get("totalAudioEnergy");
        Object duration = stats.getMembers().get("totalSamplesDuration");
        // Entries that lack either member or hold non-numeric values are skipped and leave the
        // baseline unchanged.
        if (energy instanceof Number && duration instanceof Number) {
          AudioEnergyData current =
              new AudioEnergyData(((Number) energy).doubleValue(), ((Number) duration).doubleValue());
          // The first sample only becomes the baseline, so nothing is logged until a second sample
          // arrives. With several media-source entries in one report, each is compared with the
          // entry before it, even across sources.
          if (previous != null) {
            CallLogger.debug("Audio energy: %d", AudioEnergyData.calculateAudioEnergy(previous, current));
          }
          previous = current;
        }
      }
    }
  }
}
