package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, and the check that keeps blocking calls off it. */
public final class ThreadUtils {
  private static Handler mainHandler;

  private ThreadUtils() {}

  public static synchronized Handler getMainHandler() {
    if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    getMainHandler().postDelayed(runnable, delayMillis);
  }

  /** Throws when called on the main thread, for calls that block. */
  public static void checkThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }
}
