package unnamed;

/**
 * One proxy-number lookup: the first of the result and the timeout (this Runnable, with no number)
 * reaches the callback, on the main thread.
 */
public class ProxyNumberRequest implements Runnable {
  private final ProxyNumberCallback callback;
  private boolean done;

  public ProxyNumberRequest(ProxyNumberCallback callback) {
    this.callback = callback;
  }

  /** The lookup's result, from any thread; null when it failed. */
  public void onResult(String proxyNumber) {
    ThreadUtils.getMainHandler().post(() -> finish(proxyNumber));
  }

  @Override
  public void run() {
    CallLogger.info("Proxy number request timed out");
    finish(null);
  }

  private void finish(String proxyNumber) {
    if (done) {
      return;
    }
    done = true;
    ThreadUtils.getMainHandler().removeCallbacks(this);
    callback.onProxyNumber(proxyNumber);
  }
}
