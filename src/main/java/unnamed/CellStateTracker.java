/*
 * Reads the service state and signal level from TelephonyManager into a CellSignalState, held by a
 * lazily created process-wide singleton. The read can run on the calling thread, or on a
 * background thread that then posts a callback to the main thread. Each read replaces the held
 * object rather than changing it. The field is volatile, so a reader on another thread sees a
 * whole snapshot.
 */
package unnamed;

import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/** Reads the cell state of the phone. */
public class CellStateTracker {
  private static CellStateTracker instance;

  private volatile CellSignalState cellSignalState;

  public static synchronized CellStateTracker getInstance() {
    if (instance == null) {
      instance = new CellStateTracker();
    }
    return instance;
  }

  /** The phone's current state, read now. */
  public CellSignalState getCellSignalState() {
    updateCellState();
    return cellSignalState;
  }

  public void updateCellState() {
    Context context = AppContext.appContext;
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    ServiceState serviceState = telephonyManager.getServiceState();
    SignalStrength signalStrength = telephonyManager.getSignalStrength();
    // A null service state counts as STATE_OUT_OF_SERVICE and a null signal strength as level 0. A
    // failed read therefore looks like no service, and isOutOfService returns true for it.
    cellSignalState = new CellSignalState(
        serviceState == null ? ServiceState.STATE_OUT_OF_SERVICE : serviceState.getState(),
        signalStrength == null ? 0 : signalStrength.getLevel());
    CallLogger.debug("Cell state: %d, signal level: %d", cellSignalState.cellState, cellSignalState.signalLevel);
  }

  /** Reads the cell state on a background thread, then calls back on the main thread. */
  public void updateCellStateAsync(CellStateCallback callback) {
    // The callback is given no value. It is posted only after updateCellState has stored the new
    // snapshot, so the snapshot is in place when it runs.
    new Thread(() -> {
      updateCellState();
      ThreadUtils.getMainHandler().post(callback::onCellStateUpdated);
    }, "CellStateUpdate").start();
  }
}
