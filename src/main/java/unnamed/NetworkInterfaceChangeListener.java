package unnamed;

/** Told when a call's media moves between Wi-Fi and cellular. */
public interface NetworkInterfaceChangeListener {
  void onNetworkInterfaceChanged(boolean onWifi);
}
