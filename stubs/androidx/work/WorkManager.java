// Stand-in for androidx.work (not served by Maven Central): runs enqueued work after its delay.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Creates each enqueued worker once its delay has passed and starts it on the main thread. */
public final class WorkManager {
  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private WorkManager(Context context) {
    this.context = context;
  }

  public static WorkManager getInstance(Context context) {
    return new WorkManager(context.getApplicationContext());
  }

  public void enqueue(OneTimeWorkRequest request) {
    handler.postDelayed(() -> run(request), request.initialDelayMillis);
  }

  private void run(OneTimeWorkRequest request) {
    try {
      request.workerClass
          .getConstructor(Context.class, WorkerParameters.class)
          .newInstance(context, new WorkerParameters())
          .startWork();
    } catch (ReflectiveOperationException e) {
      Log.e("WorkManager", "Could not create " + request.workerClass.getName(), e);
    }
  }
}
