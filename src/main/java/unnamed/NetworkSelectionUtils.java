package unnamed;

import android.content.Context;

/**
 * Follows the network status of a circuit-switched call: cell changes and signal polls reach
 * its listener until the timeout (this Runnable) ends the tracking.
 */
public class NetworkSelectionUtils implements Runnable {
  public final Context context;
  private final NetworkStatusListener listener;
  public NetworkOperatorInfo networkInfo;
  public int networkState;
  public SignalStrengthPoller signalPoller;
  CellStateMonitor cellMonitor;
  private boolean finished;

  public NetworkSelectionUtils(Context context, NetworkStatusListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void onCellStateChanged(CellSignalState state) {
    if (!finished && state != null) {
      listener.onNetworkStatus(this, state);
    }
  }

  /** The timeout: tracking stops. */
  @Override
  public void run() {
    CallLogger.info("NetworkSelectionUtils, network status tracking ended");
    finished = true;
    if (signalPoller != null) {
      signalPoller.stop();
    }
    CellStateMonitor.unregister(context, this);
  }
}
