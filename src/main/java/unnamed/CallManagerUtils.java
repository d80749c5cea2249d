package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

/** What telecom and telephony say about this app's place on the device. */
public final class CallManagerUtils {
  private CallManagerUtils() {}

  /** Whether telecom's SIM call manager is this app. */
  public static boolean isSimCallManager(Context context) {
    PhoneAccountHandle handle = context.getSystemService(TelecomManager.class).getSimCallManager();
    return handle != null && context.getPackageName().equals(handle.getComponentName().getPackageName());
  }

  public static int getCarrierId(Context context) {
    return context.getSystemService(TelephonyManager.class).getSimCarrierId();
  }
}
