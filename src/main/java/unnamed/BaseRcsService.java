package unnamed;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the RCS service: onCreate sets the service up through the subclass's initialize(), a
 * bind gets the engine whose AIDL descriptor the intent's action names, and onDestroy stops what
 * was started.
 */
public abstract class BaseRcsService extends Service {
  protected RcsEngineHelper rcsEngineHelper;
  protected Provider<TelephonyIntentTracker> trackerProvider;
  /** The engines handed out, by AIDL descriptor; RcsServiceSetup.configure fills it. */
  protected final Map<String, IBinder> serviceConfig = new HashMap<>();

  private final ArrayList<BroadcastReceiver> registeredReceivers = new ArrayList<>();

  protected abstract void initialize();

  /** Makes the service's parts: the engine helper and the telephony tracker. */
  protected void setUp() {
    rcsEngineHelper = new RcsEngineHelper(this);
    TelephonyIntentTracker tracker = new TelephonyIntentTracker(this);
    trackerProvider = () -> tracker;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initialize();
  }

  @Override
  public IBinder onBind(Intent intent) {
    IBinder engine = serviceConfig.get(intent.getAction());
    if (engine == null) {
      CallLogger.warn("No engine for bind action %s", intent.getAction());
    }
    return engine;
  }

  /** Remembers the receivers registered on this service, so onDestroy can unregister them. */
  @Override
  public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
    Intent sticky = super.registerReceiver(receiver, filter, flags);
    registeredReceivers.add(receiver);
    return sticky;
  }

  @Override
  public void onDestroy() {
    for (BroadcastReceiver receiver : registeredReceivers) {
      unregisterReceiver(receiver);
    }
    registeredReceivers.clear();
    serviceConfig.clear();
    // Nothing else was started when the gate kept onCreate from setting the service up.
    if (rcsEngineHelper != null) {
      LocalBroadcastRegistry.getInstance(this)
          .unregisterReceiver(RcsTelephonyChangeReceiver.INSTANCE);
      RcsEngine engine = RcsEngineHelper.getEngine();
      if (engine != null) {
        engine.stop();
      }
    }
    super.onDestroy();
  }
}
