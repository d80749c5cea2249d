/*
 * Polls the cell signal on the main handler: start posts run, which refreshes CellStateTracker,
 * reports the signal to the selection and reposts itself after intervalMs.
 */
package unnamed;

/** Reads the cell signal every interval and hands it to a network selection until stopped. */
public class SignalStrengthPoller implements Runnable {
  private final NetworkSelectionUtils selection;
  private final Clock clock;
  private final int intervalMs;
  private long startedAt;
  /**
   * Never reset, so a poller cannot be restarted once it has been stopped.
   */
  private boolean stopped;

  public SignalStrengthPoller(NetworkSelectionUtils selection, Clock clock, int intervalMs) {
    this.selection = selection;
    this.clock = clock;
    this.intervalMs = intervalMs;
  }

  public void start() {
    startedAt = clock.currentTimeMillis();
    ThreadUtils.getMainHandler().post(this);
  }

  public void stop() {
    stopped = true;
    ThreadUtils.getMainHandler().removeCallbacks(this);
    CallLogger.debug("Signal polling stopped after %d ms", clock.currentTimeMillis() - startedAt);
  }

  @Override
  public void run() {
    // Guards against a run that was posted before stop and not removed by removeCallbacks.
    if (stopped) {
      return;
    }
    CellStateTracker tracker = CellStateTracker.getInstance();
    tracker.updateCellState();
    selection.onCellStateChanged(tracker.getCellSignalState());
    ThreadUtils.postDelayed(this, intervalMs);
  }
}
