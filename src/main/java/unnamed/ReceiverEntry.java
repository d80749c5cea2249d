package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** One registration in LocalBroadcastRegistry: a receiver and the filter it was registered for. */
public final class ReceiverEntry {
  public final IntentFilter filter;
  public final BroadcastReceiver receiver;

  public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
    this.filter = filter;
    this.receiver = receiver;
  }
}
