/*
 * A Runnable that, whenever it runs, calls onFlagsCommitted on each listener the receiver holds,
 * on the thread that runs it.
 */
package unnamed;

import com.google.android.ims.library.phenotype.PhenotypeConfigurationReceiver;

/** Tells every flags-commit listener that new flag values were committed. */
public final class FlagsCommittedNotifier implements Runnable {
  private final PhenotypeConfigurationReceiver receiver;

  public FlagsCommittedNotifier(PhenotypeConfigurationReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void run() {
    // The listener collection is read at run time, so listeners added after construction are
    // notified too.
    for (PhenotypeConfigurationReceiver.FlagsCommitListener listener : receiver.listeners) {
      listener.onFlagsCommitted();
    }
  }
}
