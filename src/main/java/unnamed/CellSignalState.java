package unnamed;

import android.telephony.ServiceState;

/** The cell service state (ServiceState.STATE_*) and signal level (0-4) at one moment. */
public class CellSignalState {
  public final int cellState;
  public final int signalLevel;

  public CellSignalState(int cellState, int signalLevel) {
    this.cellState = cellState;
    this.signalLevel = signalLevel;
  }

  public boolean isOutOfService() {
    return cellState != ServiceState.STATE_IN_SERVICE;
  }
}
