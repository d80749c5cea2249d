package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's requests to the operator's services off the main thread. */
public final class TychoController {
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();

  private TychoController() {}

  public static void execute(Context context, Runnable task) {
    executor.execute(task);
  }
}
