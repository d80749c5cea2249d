package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;

/** Checks of the carrier's configuration for this app. */
public final class CarrierServicesChecks {
  private CarrierServicesChecks() {}

  /** Whether the carrier config names this app as the IMS package. */
  public static boolean isGoogleImsEnabled(Context context) {
    CarrierConfigManager manager = context.getSystemService(CarrierConfigManager.class);
    PersistableBundle config = manager == null ? null : manager.getConfig();
    return config != null && context.getPackageName().equals(
        config.getString(CarrierConfigManager.KEY_CONFIG_IMS_PACKAGE_OVERRIDE_STRING));
  }
}
