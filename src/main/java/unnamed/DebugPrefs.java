package unnamed;

import android.content.Context;

/** Values the debug screen edits, kept in the app's preferences. */
public final class DebugPrefs {
  static final String RTT = "debug_rtt";

  private DebugPrefs() {}

  /** The RTT set on the debug screen, or 0 when none is set. */
  public static int getRtt(Context context) {
    return PreferencesUtil.getPrefs(context).getInt(RTT, 0);
  }

  public static void setRtt(Context context, int rtt) {
    PreferencesUtil.getPrefs(context).edit().putInt(RTT, rtt).apply();
  }
}
