/*
 * Builds a multi-line text block for the log dump with the maker, model and SDK level, the
 * telephony phone type, SIM state and operator name, and the active network's type and connection
 * state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/** A short description of the device and its radio and network, for the engine's log dump. */
public final class DeviceStatus {
  private DeviceStatus() {}

  public static String describe(Context context) {
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    // getActiveNetworkInfo returns null when no network is active, and the text then reads
    // "Network: none".
    NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    // Phone type and SIM state are printed as their raw TelephonyManager int codes, not as names.
    return "======== Device Status ========\n"
        + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT + "\n"
        + "Phone type: " + telephony.getPhoneType() + ", SIM state: " + telephony.getSimState()
        + ", operator: " + telephony.getNetworkOperatorName() + "\n"
        + "Network: " + (network == null ? "none" : network.getTypeName() + " connected=" + network.isConnected())
        + "\n";
  }
}
