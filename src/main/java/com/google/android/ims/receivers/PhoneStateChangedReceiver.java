/*
 * Records the time of outgoing emergency calls in shared preferences. Two broadcasts lead to
 * handleOutgoingCall: a phone state change to off hook and a new outgoing call. Each passes the
 * number from the intent's extra. handleOutgoingCall checks that number and stores the current
 * time when it is an emergency number.
 */
package com.google.android.ims.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import unnamed.BaseIntentReceiver;
import unnamed.CallLogger;
import unnamed.AppContext;
import unnamed.CallNumberUtils;
import unnamed.PreferencesUtil;
import unnamed.Provisioner;

/** Listens for phone state and new outgoing call intents to detect emergency calls */
public class PhoneStateChangedReceiver extends BaseIntentReceiver {
  @Override
  public final void handleIntent(Context context, Intent intent) {
    String action = intent.getAction();
    if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
      String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
      CallLogger.debug("PHONE_STATE_CHANGED intent received. State: %s", state);
      // Only the off hook state is handled; other states are logged and ignored.
      if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
        // A call is off hook
        String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        handleOutgoingCall(context, phoneNumber);
      }
    } else if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
      CallLogger.debug("NEW_OUTGOING_CALL intent received.");
      String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
      handleOutgoingCall(context, phoneNumber);
    }
  }

  /**
   * If the phoneNumber is an emergency number, stores the time of the call in the preferences.
   */
  public static final void handleOutgoingCall(Context context, String phoneNumber) {
    // The static app context and the Provisioner are set up on every call, whether or not the
    // number turns out to be an emergency number.
    AppContext.appContext = context;

    Provisioner.initialize(context);

    if (CallNumberUtils.isEmergencyNumber(context, phoneNumber)) {
      CallLogger.debug(
          "Outgoing emergency call made. Updating last emergency call in Preferences.");
      long currentTime = System.currentTimeMillis();
      SharedPreferences prefs = PreferencesUtil.getPrefs(context);
      // apply writes the preference asynchronously; each later emergency call overwrites the
      // stored value with its own time in milliseconds since the epoch.
      prefs.edit().putLong("last_emergency_call_from_dark_number_millis", currentTime).apply();
    } else {
      CallLogger.debug("Outgoing is not emergency.");
    }
  }
}
