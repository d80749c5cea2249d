/*
 * Puts one media stats sample on the audio screen: the bitrate and stats snapshot are fixed at
 * construction, and run writes two of the activity's views, which Android allows only on the
 * thread that created them.
 */
package unnamed;

import com.google.android.ims.R;
import com.google.android.ims.ui.AudioUiActivity;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;

/** Shows a stats sample on the audio screen: the outgoing bitrate and whether audio arrives. */
public class BitrateDisplayUpdater implements Runnable {
  private final AudioUiActivity activity;
  private final long bitrate;
  private final MediaStatsCollection stats;

  public BitrateDisplayUpdater(AudioUiActivity activity, long bitrate, MediaStatsCollection stats) {
    this.activity = activity;
    this.bitrate = bitrate;
    this.stats = stats;
  }

  @Override
  public void run() {
    activity.bitrateText.setText(activity.getString(R.string.bitrate, bitrate));
    MediaStatsCollection.InboundStats inbound = stats.getInboundStats();
    // Any received packet switches the status to receiving and names the inbound codec; zero
    // packets shows waiting.
    activity.statusText.setText(inbound.packetsReceived > 0
        ? activity.getString(R.string.status_receiving, inbound.codec)
        : activity.getString(R.string.status_waiting));
  }
}
