package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Whether this device can run the app's carrier services. */
public final class CarrierServicesEnvironment {
  private CarrierServicesEnvironment() {}

  /** The app needs a phone radio: a device without one (phone type NONE) cannot run it. */
  public static boolean canCarrierServicesRun(Context context) {
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    return telephony != null && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
  }
}
