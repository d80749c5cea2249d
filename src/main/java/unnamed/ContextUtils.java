package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Context helpers. */
public final class ContextUtils {
  private ContextUtils() {}

  /**
   * Registers a receiver for broadcasts from the system and other apps (the debug actions come
   * from adb). Returns the current sticky intent matching the filter, if any.
   */
  public static Intent registerReceiver(
      Context context, BroadcastReceiver receiver, IntentFilter filter) {
    return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
  }
}
