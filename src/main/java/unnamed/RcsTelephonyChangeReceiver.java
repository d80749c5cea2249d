package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Starts the RCS engine when a SIM or carrier-config change leaves a ready SIM, and stops it when
 * the SIM is not ready or the device shuts down.
 */
public final class RcsTelephonyChangeReceiver extends BroadcastReceiver {
  public static final RcsTelephonyChangeReceiver INSTANCE = new RcsTelephonyChangeReceiver();

  private RcsTelephonyChangeReceiver() {}

  @Override
  public void onReceive(Context context, Intent intent) {
    handleIntent(context, intent);
  }

  public void handleIntent(Context context, Intent intent) {
    RcsEngine engine = RcsEngineHelper.getEngine();
    if (engine == null) {
      CallLogger.warn("No RCS engine to handle %s", intent.getAction());
      return;
    }
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    if (!Intent.ACTION_SHUTDOWN.equals(intent.getAction())
        && telephony.getSimState() == TelephonyManager.SIM_STATE_READY) {
      engine.start(telephony.getLine1Number());
    } else {
      engine.stop();
    }
  }
}
