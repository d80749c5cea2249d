/*
 * Reports the active network's kind from its ConnectivityManager capabilities: Wi-Fi first, then
 * cellular, otherwise none.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The kind of data network the phone is on. */
public final class ConnectivityUtils {
  public static final int NETWORK_NONE = 0;
  public static final int NETWORK_WIFI = 1;
  public static final int NETWORK_CELLULAR = 2;

  private ConnectivityUtils() {}

  public static int getNetworkState(Context context) {
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    // No ConnectivityManager, or no capabilities for the active network, is reported as
    // NETWORK_NONE.
    if (capabilities == null) {
      return NETWORK_NONE;
    }
    // Wi-Fi is checked first, so a network with both transports counts as Wi-Fi. Other transports,
    // such as Ethernet, give NETWORK_NONE.
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      return NETWORK_WIFI;
    }
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NETWORK_CELLULAR : NETWORK_NONE;
  }
}
