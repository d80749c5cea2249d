package unnamed;

import android.telephony.PhoneNumberUtils;
import java.util.HashMap;
import java.util.Map;

/** Chooses between IMS and the circuit-switched network for the phone's calls. */
public class CallNetworkSelector {
  /** Incoming IMS calls not yet ended, by the caller's normalized number. */
  public final Map<String, String> pendingImsCalls = new HashMap<>();

  /** The digits (and leading '+') of a number, without any SIP URI parts. */
  public static String normalizeNumber(String number) {
    if (number == null) {
      return null;
    }
    int colon = number.indexOf(':');
    if (colon >= 0) {
      number = number.substring(colon + 1);
    }
    int at = number.indexOf('@');
    return PhoneNumberUtils.normalizeNumber(at < 0 ? number : number.substring(0, at));
  }

  public static boolean isSpamNumber(String number) {
    return new SpamProtection(AppContext.appContext).isSpam(number);
  }

  public static ImsModule getImsModule() {
    return ImsServices.getInstance().imsModule;
  }

  /** Lets a CS call through; a pending IMS call from the same caller loses and is rejected. */
  public boolean allowCsCall(String callId, String pendingImsCallId, String scheme, String number, CallProvider provider, CsCallAllowReason reason) {
    CallDecisionLogger.logAllowed(callId, pendingImsCallId, scheme + ":" + number, CallDirection.TERMINATING, provider, reason);
    SipCall pendingCall = ImsServices.getInstance().callRegistry.getCall(pendingImsCallId);
    if (pendingCall != null) {
      pendingCall.reject();
    }
    return true;
  }

  /** An outgoing call goes over IMS while the phone is registered, else over the cellular network. */
  public void selectNetwork(String callId, DialerConnection connection, OutgoingNetworkSelectionCallback callback) {
    if (getImsModule().isStarted()) {
      CallLogger.info("Selected IMS for call %s", callId);
      callback.onImsSelected();
    } else {
      CallLogger.info("Selected cellular network for call %s", callId);
      callback.onCsSelected();
    }
  }
}
