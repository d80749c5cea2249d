/*
 * Gives callers the app's default shared preferences, the one file that every caller of getPrefs
 * reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's preferences. */
public final class PreferencesUtil {
  private PreferencesUtil() {}

  public static SharedPreferences getPrefs(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }
}
