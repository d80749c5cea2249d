/*
 * Adapts an Android Handler to ScheduledExecutorService. execute posts with no delay, and each
 * schedule call wraps its work in a HandlerTask that posts itself. All posting goes through
 * postDelayed, which switches to WebRtcThreads.getHandler() when the looper's thread is dead or
 * the post is refused. The shutdown methods do nothing, so the executor never reports itself shut
 * down or terminated.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks in order on the WebRTC thread's handler. When that thread has ended, the next task
 * goes to the thread WebRtcThreads makes in its place.
 */
public class WebRtcThreadExecutor extends AbstractExecutorService implements ScheduledExecutorService {
  private volatile Handler handler;

  public WebRtcThreadExecutor(Handler handler) {
    this.handler = handler;
  }

  /** A task on the handler, run once or every period until cancelled. */
  private final class HandlerTask<V> extends FutureTask<V> implements ScheduledFuture<V> {
    private final long periodMs;
    private volatile long runAtMs;

    HandlerTask(Callable<V> callable, long delayMs, long periodMs) {
      super(callable);
      this.periodMs = periodMs;
      // The task posts itself in its constructor, so it is already queued when the caller gets the
      // future.
      post(delayMs);
    }

    private void post(long delayMs) {
      // runAtMs uses uptime, the same clock Handler.postDelayed uses, so getDelay counts down to
      // the real run time.
      runAtMs = SystemClock.uptimeMillis() + delayMs;
      postDelayed(this, delayMs);
    }

    @Override
    public void run() {
      // A one-shot task completes its future. A periodic task uses runAndReset instead, which
      // returns false once the task is cancelled or has thrown, so the chain of repeats stops
      // there.
      if (periodMs <= 0) {
        super.run();
      } else if (runAndReset()) {
        // The next run is timed from the end of this one, so fixed rate behaves as fixed delay.
        // For example, with a period of 1000 and a run that takes 200 ms, the next run starts
        // about 1200 ms after this one started.
        post(periodMs);
      }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // Removing the pending post keeps a cancelled task from running again, in addition to
      // marking the future cancelled.
      handler.removeCallbacks(this);
      return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      return unit.convert(runAtMs - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
      return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
    }
  }

  private void postDelayed(Runnable runnable, long delayMs) {
    if (!handler.getLooper().getThread().isAlive() || !handler.postDelayed(runnable, delayMs)) {
      handler = WebRtcThreads.getHandler();
      handler.postDelayed(runnable, delayMs);
    }
  }

  /** A task that throws ends the thread, as on the library's own threads. */
  @Override
  public void execute(Runnable command) {
    postDelayed(command, 0);
  }

  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    return new HandlerTask<>(Executors.callable(command), unit.toMillis(delay), 0);
  }

  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    return new HandlerTask<>(callable, unit.toMillis(delay), 0);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period,
      TimeUnit unit) {
    // The period is clamped to at least 1 because run treats a period of 0 as one-shot. For
    // example, 500 microseconds converts to 0 ms and becomes 1.
    return new HandlerTask<>(Executors.callable(command), unit.toMillis(initialDelay),
        Math.max(1, unit.toMillis(period)));
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay,
      TimeUnit unit) {
    return scheduleAtFixedRate(command, initialDelay, delay, unit);
  }

  /** The WebRTC thread lives as long as the process; it is not shut down. */
  @Override
  public void shutdown() {}

  @Override
  public List<Runnable> shutdownNow() {
    return List.of();
  }

  @Override
  public boolean isShutdown() {
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return false;
  }
}
