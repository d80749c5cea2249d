package unnamed;

/** Keeps a call's network information current while its network status is tracked. */
public class NetworkStatusListener {
  private final DialerConnection connection;

  public NetworkStatusListener(DialerConnection connection) {
    this.connection = connection;
  }

  public void onNetworkStatus(NetworkSelectionUtils selection, CellSignalState state) {
    connection.networkInfo = selection.networkInfo;
    CallLogger.info("Network status of %s: network %d, cell state %d, signal level %d",
        connection, selection.networkState, state.cellState, state.signalLevel);
  }
}
