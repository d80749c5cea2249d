package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** A worker of the app: its work ends when the future it starts completes. */
public abstract class AsyncWorker extends ListenableWorker {
  public AsyncWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public abstract ResultFuture startWork();
}
