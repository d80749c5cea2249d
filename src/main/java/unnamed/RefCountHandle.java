package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.io.PrintWriter;

/** Counts the work that holds a reference to it; its future completes when none is left. */
public final class RefCountHandle {
  private int pending;
  private SettableFuture<Void> released;

  /** Holds a reference until the work completes. */
  public synchronized void hold(ListenableFuture<?> work) {
    if (pending++ == 0) {
      released = SettableFuture.create();
    }
    work.addListener(this::release, MoreExecutors.directExecutor());
  }

  private void release() {
    SettableFuture<Void> done;
    synchronized (this) {
      if (--pending > 0) {
        return;
      }
      done = released;
    }
    done.set(null);
  }

  /** The future that completes when the count of pending work drops to zero. */
  public synchronized ListenableFuture<?> startFuture() {
    return pending == 0 ? Futures.immediateFuture(null) : released;
  }

  public synchronized void onDump(PrintWriter writer) {
    writer.println("Pending work: " + pending);
  }
}
