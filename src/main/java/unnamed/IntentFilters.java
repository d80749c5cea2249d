package unnamed;

import android.content.IntentFilter;
import android.telephony.CarrierConfigManager;

/** Intent filters shared by the app's receivers. */
public final class IntentFilters {
  public static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";

  private IntentFilters() {}

  /** The telephony changes the RCS engine follows: SIM state and carrier configuration. */
  public static IntentFilter createTelephonyChangeFilter() {
    IntentFilter filter = new IntentFilter(ACTION_SIM_STATE_CHANGED);
    filter.addAction(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED);
    return filter;
  }
}
