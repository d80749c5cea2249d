// Stand-in for androidx.work (not served by Maven Central): the base of the app's workers.
package androidx.work;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

/** A unit of work that WorkManager starts on the main thread and that completes through a future. */
public abstract class ListenableWorker {
  public ListenableWorker(Context appContext, WorkerParameters workerParams) {}

  public abstract ListenableFuture<?> startWork();
}
