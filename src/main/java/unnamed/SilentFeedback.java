package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Reports a failure that did not stop the app, as a broadcast to the app's crash reporting. */
public final class SilentFeedback {
  private SilentFeedback() {}

  public static void send(Context context, Throwable throwable, String action) {
    context.sendBroadcast(new Intent(action)
        .setPackage(context.getPackageName())
        .putExtra("exception_class", throwable.getClass().getName())
        .putExtra("stack_trace", Log.getStackTraceString(throwable)));
  }
}
