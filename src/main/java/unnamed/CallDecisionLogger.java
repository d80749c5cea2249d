/*
 * Writes one info line for each allow or deny decision on a circuit-switched call; the number
 * always goes through CallLogger.redact, so logs show only its length, e.g. a 10-digit number
 * prints as [redacted:10].
 */
package unnamed;

/** Logs each decision on letting a circuit-switched call through. */
public final class CallDecisionLogger {
  private CallDecisionLogger() {}

  public static void logAllowed(String callId, String pendingImsCallId, String number, CallDirection direction, CallProvider provider, CsCallAllowReason reason) {
    CallLogger.info("CS call %s allowed (pending IMS call %s), number: %s, %s, %s: %s", callId, pendingImsCallId, CallLogger.redact(number), direction, provider, reason);
  }

  public static void logDenied(String callId, String number, CallDirection direction, CallProvider provider, CsCallDenyReason reason) {
    // A plain denial has no competing IMS call, so the pending IMS call id prints as null.
    logDeniedForPendingImsCall(callId, null, number, direction, provider, reason);
  }

  public static void logDeniedForPendingImsCall(String callId, String pendingImsCallId, String number, CallDirection direction, CallProvider provider, CsCallDenyReason reason) {
    CallLogger.info("CS call %s denied (pending IMS call %s), number: %s, %s, %s: %s", callId, pendingImsCallId, CallLogger.redact(number), direction, provider, reason);
  }
}
