package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Phone number helpers of the calling code. */
public final class CallNumberUtils {
  private CallNumberUtils() {}

  public static boolean isEmergencyNumber(Context context, String number) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    return number != null && telephonyManager != null && telephonyManager.isEmergencyNumber(number);
  }
}
