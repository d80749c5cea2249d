/*
 * Maps the TelephonyManager roaming flag to a three-way RoamingState.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Reads whether the phone is roaming. */
public final class RoamingDetector {
  private RoamingDetector() {}

  public static RoamingState getRoamingState(Context context) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    // getSystemService may return null, and that case gives ROAMING_UNKNOWN instead of throwing.
    if (telephonyManager == null) {
      return RoamingState.ROAMING_UNKNOWN;
    }
    return telephonyManager.isNetworkRoaming() ? RoamingState.ROAMING : RoamingState.NOT_ROAMING;
  }
}
