/*
 * Phone number helpers over telephony: an emergency check, a number-hiding prefix chosen by the
 * SIM operator's country code, the voicemail number behind a permission check, and the number part
 * of tel: or sip: addresses. The three prefix helpers share getCallBlockingPrefix, so a SIM with
 * no table entry gets no prefix from any of them.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

/** Phone number helpers of the calling code. */
public final class CallNumberUtils {
  /** The prefix that hides the caller's number, by mobile country code of the SIM. */
  private static final String[][] CALL_BLOCKING_PREFIXES = {
    {"302", "*67"}, {"310", "*67"}, {"311", "*67"}, {"312", "*67"}, {"313", "*67"}, {"316", "*67"}
  };

  private CallNumberUtils() {}

  public static boolean isEmergencyNumber(Context context, String number) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    return number != null && telephonyManager != null && telephonyManager.isEmergencyNumber(number);
  }

  private static String getCallBlockingPrefix(String simOperator) {
    // Operator codes are matched by their leading country code, e.g. "310260" starts with "310"
    // and gets "*67"; null or shorter codes get none.
    if (simOperator != null && simOperator.length() >= 3) {
      for (String[] entry : CALL_BLOCKING_PREFIXES) {
        if (simOperator.startsWith(entry[0])) {
          return entry[1];
        }
      }
    }
    return null;
  }

  public static boolean isCallBlockingPrefixKnown(String simOperator) {
    return getCallBlockingPrefix(simOperator) != null;
  }

  public static boolean hasCallBlockingPrefix(String number, String simOperator) {
    String prefix = getCallBlockingPrefix(simOperator);
    return prefix != null && number != null && number.startsWith(prefix);
  }

  public static String addCallBlockingPrefix(String number, String simOperator) {
    String prefix = getCallBlockingPrefix(simOperator);
    // A number that already starts with the prefix comes back unchanged, so the prefix is never
    // doubled.
    return prefix == null || number.startsWith(prefix) ? number : prefix + number;
  }

  /** The SIM's voicemail number; needs READ_PHONE_STATE. */
  public static String getVoicemailNumber() throws MissingPermissionException {
    Context context = AppContext.appContext;
    // Checked first, so without the permission the telephony call is never made and the caller
    // gets MissingPermissionException wrapping a SecurityException.
    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      throw new MissingPermissionException(new SecurityException(Manifest.permission.READ_PHONE_STATE));
    }
    return context.getSystemService(TelephonyManager.class).getVoiceMailNumber();
  }

  /** The number of a tel: or sip: address (the user part of a SIP URI), or null. */
  public static String getPhoneNumber(Uri address) {
    if (address == null || address.getSchemeSpecificPart() == null) {
      return null;
    }
    String number = address.getSchemeSpecificPart();
    int at = number.indexOf('@');
    // For sip:1234@host the part after the scheme is 1234@host, cut at @ to 1234; a part without @
    // is returned whole.
    return at < 0 ? number : number.substring(0, at);
  }
}
