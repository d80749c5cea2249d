// Stand-in for androidx.work (not served by Maven Central): a request to run a worker once.
package androidx.work;

import java.util.concurrent.TimeUnit;

/** Which worker to run, and how long to wait before running it. */
public final class OneTimeWorkRequest {
  final Class<? extends ListenableWorker> workerClass;
  final long initialDelayMillis;

  private OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, long initialDelayMillis) {
    this.workerClass = workerClass;
    this.initialDelayMillis = initialDelayMillis;
  }

  public static final class Builder {
    private final Class<? extends ListenableWorker> workerClass;
    private long initialDelayMillis;

    public Builder(Class<? extends ListenableWorker> workerClass) {
      this.workerClass = workerClass;
    }

    public Builder setInitialDelay(long duration, TimeUnit unit) {
      initialDelayMillis = unit.toMillis(duration);
      return this;
    }

    public OneTimeWorkRequest build() {
      return new OneTimeWorkRequest(workerClass, initialDelayMillis);
    }
  }
}
