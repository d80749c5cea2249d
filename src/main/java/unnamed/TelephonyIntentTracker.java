package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.android.ims.receiver.sim.SimStateDelayWorker;
import java.util.concurrent.TimeUnit;

/**
 * Listens to the system for the telephony-change actions and shutdown, keeps the last intent and
 * hands each one on through LocalBroadcastRegistry.
 */
public class TelephonyIntentTracker extends BroadcastReceiver {
  /** How long after a SIM state change the settled SIM state is handled again. */
  static final long SIM_STATE_DELAY_SECONDS = 5;

  private final Context context;
  private volatile Intent cachedIntent;

  public TelephonyIntentTracker(Context context) {
    this.context = context;
  }

  /** Registers with the system; a sticky telephony intent already sent becomes the cached one. */
  public void startTracking() {
    IntentFilter filter = IntentFilters.createTelephonyChangeFilter();
    filter.addAction(Intent.ACTION_SHUTDOWN);
    Intent sticky = ContextUtils.registerReceiver(context, this, filter);
    if (sticky != null) {
      cachedIntent = sticky;
    }
  }

  /** The last telephony intent seen, or null. */
  public Intent getCachedIntent() {
    return cachedIntent;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    cachedIntent = intent;
    LocalBroadcastRegistry.getInstance(context).sendBroadcast(intent);
    if (IntentFilters.ACTION_SIM_STATE_CHANGED.equals(intent.getAction())) {
      WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(SimStateDelayWorker.class)
          .setInitialDelay(SIM_STATE_DELAY_SECONDS, TimeUnit.SECONDS).build());
    }
  }
}
