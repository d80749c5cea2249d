package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** The future of a worker's final state. */
public final class ResultFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<WorkState> {
  ResultFuture(ListenableFuture<WorkState> delegate) {
    super(delegate);
  }
}
