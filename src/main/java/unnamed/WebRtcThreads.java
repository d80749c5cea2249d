package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** The one thread all WebRTC work runs on; made again if it has ended. */
public final class WebRtcThreads {
  /** Runs when the thread had ended and was made again. */
  public static volatile Runnable threadRecreatedCallback;

  private static HandlerThread thread;
  private static Handler handler;

  private WebRtcThreads() {}

  public static Handler getHandler() {
    Runnable recreated = null;
    synchronized (WebRtcThreads.class) {
      if (thread == null || !thread.isAlive()) {
        if (thread != null) {
          CallLogger.error("WebRTC thread has ended; recreating it");
          recreated = threadRecreatedCallback;
        }
        thread = new HandlerThread("WebRtcThread");
        thread.start();
        handler = new Handler(thread.getLooper());
      }
    }
    if (recreated != null) {
      recreated.run();
    }
    return handler;
  }

  /** Throws when called off the WebRTC thread. */
  public static void checkIsOnWebRtcThread() {
    if (Looper.myLooper() != getHandler().getLooper()) {
      throw new IllegalStateException("Must be called on the WebRTC thread");
    }
  }
}
