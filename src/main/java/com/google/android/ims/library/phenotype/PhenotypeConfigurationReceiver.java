/*
 * Listens for broadcasts about updated Phenotype flag values and commits them, but only when the
 * broadcast names this app's own package. The receiver passes itself to the committer as the
 * callback, so onCommitted runs once the commit finishes. It then starts a FlagsCommittedNotifier
 * for this receiver on a new thread. The static listeners list is shared by the whole process.
 */
package com.google.android.ims.library.phenotype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppContext;
import unnamed.FlagCommitCallback;
import unnamed.FlagsCommittedNotifier;
import unnamed.CallLogger;
import unnamed.PhenotypeHelper;

/**
 * This receiver is notified when there is an update of Phenotype flag values.
 */
public class PhenotypeConfigurationReceiver extends BroadcastReceiver implements FlagCommitCallback {
  /**
   * A CopyOnWriteArrayList lets listeners be added or removed while another thread is iterating
   * the list, without a ConcurrentModificationException.
   */
  public static final List<FlagsCommitListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      CallLogger.log("Intent is null");
      return;
    }
    // The context is handed to AppContext before any helper call that may need it.
    AppContext.initialize(context);
    String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
    // A broadcast without the package extra yields null, and equals on a null argument returns
    // false, so such broadcasts are ignored.
    if (PhenotypeHelper.getPackageName(context).equals(packageName)) {
      CallLogger.log("Received an update for package: %s", packageName);
      PhenotypeHelper.committer.commitForPackage(context, packageName, this);
    }
  }

  @Override
  public final void onCommitted(boolean successful) {
    // The notifier is started whether the commit succeeded or not, and this method returns without
    // waiting for it.
    new Thread(new FlagsCommittedNotifier(this)).start();
    CallLogger.log("%s commit for PhenoType flags", successful ? "Successful" : "Unsuccessful");
  }

  /**
   * Interface to be notified when Phenotype flag values are committed.
   */
  public interface FlagsCommitListener {
    /**
     * Called when Phenotype flags are committed.
     */
    void onFlagsCommitted();
  }
}
