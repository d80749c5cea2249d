/*
 * Listens to TelephonyManager for service state and signal strength changes. On each change it
 * reads the cell state through the CellStateTracker singleton and passes the result to the
 * NetworkSelectionUtils it was registered for. register stores the monitor in that selection's
 * cellMonitor field, so unregister can later stop the same listener. register replaces the field
 * without stopping a listener already stored there, so a selection should be unregistered before
 * it is registered again.
 */
package unnamed;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/** Hands cell service and signal changes to a network selection while it runs. */
public final class CellStateMonitor extends PhoneStateListener {
  private final NetworkSelectionUtils selection;

  private CellStateMonitor(NetworkSelectionUtils selection) {
    this.selection = selection;
  }

  public static void register(Context context, NetworkSelectionUtils selection) {
    selection.cellMonitor = new CellStateMonitor(selection);
    context.getSystemService(TelephonyManager.class)
        .listen(selection.cellMonitor, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
  }

  public static void unregister(Context context, NetworkSelectionUtils selection) {
    if (selection.cellMonitor != null) {
      // LISTEN_NONE stops both kinds of event. Clearing the field afterwards makes a second
      // unregister call do nothing.
      context.getSystemService(TelephonyManager.class).listen(selection.cellMonitor, PhoneStateListener.LISTEN_NONE);
      selection.cellMonitor = null;
    }
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    update();
  }

  @Override
  public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    update();
  }

  /**
   * The event arguments are ignored. getCellSignalState reads TelephonyManager again, so the state
   * passed on is the phone's state at the moment of this call.
   */
  private void update() {
    CellStateTracker tracker = CellStateTracker.getInstance();
    tracker.updateCellState();
    selection.onCellStateChanged(tracker.getCellSignalState());
  }
}
