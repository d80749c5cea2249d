package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;

/**
 * Spam protection of incoming calls: while enabled, calls from the numbers in its settings are
 * spam. It is disabled again once an incoming call has been handled.
 */
public class SpamProtection {
  static final String ENABLED = "enabled";
  static final String NUMBERS = "spam_numbers";

  public final SharedPreferences settings;

  public SpamProtection(Context context) {
    settings = context.getSharedPreferences("spam_protection", Context.MODE_PRIVATE);
  }

  public boolean isSpam(String number) {
    return settings.getBoolean(ENABLED, false) && settings.getStringSet(NUMBERS, Collections.emptySet()).contains(number);
  }

  public static void disable(SharedPreferences settings) {
    settings.edit().putBoolean(ENABLED, false).apply();
  }
}
