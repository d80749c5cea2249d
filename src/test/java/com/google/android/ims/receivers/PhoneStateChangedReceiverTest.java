/*
 * Checks that an outgoing call to an emergency number stores the call time in the app preferences
 * under KEY. It also checks that an ordinary number, or a phone state change that carries no
 * number, leaves the key absent. send delivers the broadcast and drains the main looper so the
 * receiver has run, then returns the preferences for checking.
 */
package com.google.android.ims.receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateChangedReceiverTest {
  private static final String KEY = "last_emergency_call_from_dark_number_millis";
  private final Application app = RuntimeEnvironment.getApplication();

  private SharedPreferences send(Intent intent) {
    app.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
    return PreferencesUtil.getPrefs(app);
  }

  @Test
  public void emergencyCallStoresItsTime() {
    long before = System.currentTimeMillis();
    SharedPreferences prefs =
        send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "911"));
    long stored = prefs.getLong(KEY, -1);
    // The stored time must fall between the time taken before sending and the time after reading,
    // so it was taken while the receiver ran.
    assertTrue(stored >= before && stored <= System.currentTimeMillis());
  }

  @Test
  public void ordinaryCallOrNoNumberLeavesItUnset() {
    // A non-emergency number stores nothing, and the phone state change that follows carries no
    // number extra.
    send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "6502530000"));
    SharedPreferences prefs = send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
    assertFalse(prefs.contains(KEY));
  }
}
