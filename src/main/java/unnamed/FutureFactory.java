package unnamed;

import com.google.common.util.concurrent.Futures;

/** Makes the futures workers return. */
public final class FutureFactory {
  private FutureFactory() {}

  /** A future already done with the given state. */
  public static ResultFuture immediate(WorkState state) {
    return new ResultFuture(Futures.immediateFuture(state));
  }
}
