package unnamed;

import android.content.Context;
import android.content.Intent;

/** Hands a SIM state to the app's telephony-change handling. */
public final class SimStateHandler {
  public final Delegate delegate = new Delegate();

  public static final class Delegate {
    /** The SIM state goes where the app's telephony broadcasts go; a null state is only logged. */
    public void handleSimState(Context context, Intent intent) {
      if (intent == null) {
        CallLogger.info("No SIM state to hand on");
        return;
      }
      RcsTelephonyChangeReceiver.INSTANCE.handleIntent(context, intent);
    }
  }
}
