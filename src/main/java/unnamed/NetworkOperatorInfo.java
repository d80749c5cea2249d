/*
 * Reads, at construction, the MCC+MNC codes of the serving network and of the SIM from
 * TelephonyManager, and keeps the caller's roaming state with them. getCarrier maps the SIM code,
 * not the serving network's code, to a Carrier.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The network the phone is on and the operator of its SIM (MCC+MNC codes). */
public class NetworkOperatorInfo {
  public final String networkOperator;
  public final String simOperator;
  public final RoamingState roamingState;

  public NetworkOperatorInfo(Context context, RoamingState roamingState) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    // Both codes stay null when the service is unavailable.
    this.networkOperator = telephonyManager == null ? null : telephonyManager.getNetworkOperator();
    this.simOperator = telephonyManager == null ? null : telephonyManager.getSimOperator();
    this.roamingState = roamingState;
  }

  public Carrier getCarrier() {
    return Carrier.of(simOperator);
  }
}
