/*
 * Reports how a login attempt ended by wrapping the base Event with login-specific code and
 * fail-reason constants. The code and info values are turned into readable names for those
 * constants. Any value it does not know goes to the base class's naming.
 */
package com.google.android.ims.rcsservice.signup;

import android.annotation.SuppressLint;

import com.google.android.ims.rcsservice.events.Event;

/**
 * An event reporting the result of a login attempt.
 */
@SuppressLint("ParcelCreator")
public class AuthenticationEvent extends Event {

  public static final int LOGIN_SUCCESSFUL = 10001;
  public static final int LOGIN_FAILED = 10002;

  /**
   * Error extra:
   * Fail reason
   */
  public static final int INFO_FAIL_NETWORK_DISCONNECTED = 100;
  public static final int INFO_FAIL_USER_CANCELED = 101;
  public static final int INFO_FAIL_NO_SIM = 102;
  public static final int INFO_FAIL_MSISDN_BLOCKED = 103;

  /**
   * Creates an authentication event.
   */
  public AuthenticationEvent(int type, long startTime, long endTime) {
    super(type, startTime, endTime);
  }

  @Override
  protected final String getCodeName() {
    // For example, code 10002 gives "LOGIN FAILED", while a code such as 10003 is named by
    // super.getCodeName().
    switch (code) {
      case LOGIN_SUCCESSFUL:
        return "LOGIN SUCCESSFUL";

      case LOGIN_FAILED:
        return "LOGIN FAILED";

      default:
        return super.getCodeName();
    }
  }

  @Override
  protected final String getInfoName() {
    // The info value is cast to int so it can be used in a switch. A value of 103 gives "MSISDN
    // BLOCKED", and any unmatched value is named by the base class.
    switch ((int) info) {
      case INFO_FAIL_NETWORK_DISCONNECTED:
        return "NETWORK DISCONNECTED";

      case INFO_FAIL_USER_CANCELED:
        return "USER CANCELLED";

      case INFO_FAIL_NO_SIM:
        return "NO SIM";

      case INFO_FAIL_MSISDN_BLOCKED:
        return "MSISDN BLOCKED";

      default:
        return super.getInfoName();
    }
  }
}
