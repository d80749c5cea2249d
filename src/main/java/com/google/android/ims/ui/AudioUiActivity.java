/*
 * Shows the call audio status and, when a UI flag allows it, the outbound bitrate of the call.
 * onResume looks up the views, registers the activity as a listener with the media stats provider
 * from the service locator, and shows or hides the bitrate views. onPause unregisters the
 * listener, so stats are only handled while the screen is in the foreground. onStatsReceived
 * throttles updates, derives the bitrate from the change in bytes sent, and hands the values to
 * BitrateDisplayUpdater on the UI thread.
 */
package com.google.android.ims.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.ims.R;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;

import unnamed.BitrateDisplayUpdater;
import unnamed.Clock;
import unnamed.MediaStatsListener;
import unnamed.MediaStatsProvider;
import unnamed.ServiceLocator;
import unnamed.UiFlags;

/**
 * Activity displaying information about the audio and current state of call.
 */
public class AudioUiActivity extends Activity implements MediaStatsListener {

  public TextView bitrateText;
  public TextView statusText;
  private TextView infoText;

  private MediaStatsCollection lastStats;
  private long lastUpdateTime;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.audio_ui_activity);
  }

  @Override
  protected final void onPause() {
    super.onPause();

    MediaStatsProvider statsProvider = ServiceLocator.getInstance().getMediaStatsProvider();
    if (statsProvider != null) {
      statsProvider.removeListener(this);
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();

    // Views are looked up again on every resume, so the fields are set before any stats callback
    // can use them.
    statusText = findViewById(R.id.statusText);
    bitrateText = findViewById(R.id.bitrateText);
    infoText = findViewById(R.id.infoText);

    MediaStatsProvider statsProvider = ServiceLocator.getInstance().getMediaStatsProvider();
    if (statsProvider != null) {
      statsProvider.addListener(this);
    }

    if (UiFlags.showBitrateStats.get()) {
      bitrateText.setVisibility(View.VISIBLE);
      infoText.setVisibility(View.VISIBLE);
    } else {
      bitrateText.setVisibility(View.INVISIBLE);
      infoText.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final void onStatsReceived(MediaStatsCollection stats) {
    long currentTime = Clock.now();

    // Only update once per configured stats interval
    if (lastUpdateTime + UiFlags.statsUpdateIntervalMs.get() <= currentTime) {
      // lastUpdateTime starts at 0, so the first stats received always pass the check above.
      lastUpdateTime = currentTime;
      long lastBytesSent = lastStats != null
          ? lastStats.getOutboundStats().bytesSent
          : 0;
      // Bits per second: the bytes-sent delta times 8 gives bits, and times 1000 converts the
      // millisecond interval to seconds. For example, 5000 more bytes over a 1000 ms interval
      // gives 5000 * 8 * 1000 / 1000 = 40000. On the first update lastStats is null, so the whole
      // cumulative bytesSent counts as the delta.
      long bitrate = (stats.getOutboundStats().bytesSent - lastBytesSent) * 8 * 1000
          / UiFlags.statsUpdateIntervalMs.get();

      lastStats = stats;
      runOnUiThread(new BitrateDisplayUpdater(this, bitrate, stats));
    }
  }
}
