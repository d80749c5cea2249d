package unnamed;

import android.content.Context;

/** Whether an outgoing call is placed through a proxy number. */
public final class ProxyNumberUtils {
  private ProxyNumberUtils() {}

  /** Outgoing, non-emergency calls to an E.164 number while roaming use a proxy number. */
  public static boolean shouldUseProxyNumber(Context context, PhoneNumberInfo phoneNumberInfo, NetworkOperatorInfo networkInfo) {
    return !phoneNumberInfo.isIncoming()
        && networkInfo.roamingState == RoamingState.ROAMING
        && phoneNumberInfo.getE164Number() != null
        && !CallNumberUtils.isEmergencyNumber(context, phoneNumberInfo.getNumber());
  }
}
