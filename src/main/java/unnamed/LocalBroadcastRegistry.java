package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Broadcasts within the app's process: receivers registered here get the intents handed to
 * sendBroadcast whose action their filter names. Callers fill receivers and actions themselves,
 * under a lock on receivers.
 */
public final class LocalBroadcastRegistry {
  private static LocalBroadcastRegistry instance;

  /** Each receiver's entries. */
  public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
  /** The entries registered for each action. */
  public final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<>();

  private final Context context;

  private LocalBroadcastRegistry(Context context) {
    this.context = context;
  }

  public static synchronized LocalBroadcastRegistry getInstance(Context context) {
    // One registry per Application (a new one when the host makes a new Application).
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new LocalBroadcastRegistry(context.getApplicationContext());
    }
    return instance;
  }

  /** Delivers the intent to each receiver whose filter matches it; false when none does. */
  public boolean sendBroadcast(Intent intent) {
    ArrayList<ReceiverEntry> matching = new ArrayList<>();
    synchronized (receivers) {
      ArrayList<ReceiverEntry> entries = actions.get(intent.getAction());
      if (entries != null) {
        for (ReceiverEntry entry : entries) {
          if (entry.filter.match(context.getContentResolver(), intent, false, "LocalBroadcast")
              >= 0) {
            matching.add(entry);
          }
        }
      }
    }
    for (ReceiverEntry entry : matching) {
      entry.receiver.onReceive(context, intent);
    }
    return !matching.isEmpty();
  }

  /** Removes every entry of the receiver. */
  public void unregisterReceiver(BroadcastReceiver receiver) {
    synchronized (receivers) {
      ArrayList<ReceiverEntry> entries = receivers.remove(receiver);
      if (entries != null) {
        for (ArrayList<ReceiverEntry> actionEntries : actions.values()) {
          actionEntries.removeAll(entries);
        }
      }
    }
  }
}
