/*
 * Failure handler for a get-consent request: it logs the throwable with the session id and request
 * code, reports the failed get to ConsentMetrics, then returns the same throwable.
 */
package unnamed;

import com.google.android.gms.asterism.GetAsterismConsentRequest;

public final class GetConsentFailureCallback implements hff {
    public final AsterismConsentManager manager;
    public final String sessionId;
    public final GetAsterismConsentRequest request;

    @Override
    public final Object aO(Object obj) {
        AsterismConsentManager asterismConsentManager = this.manager;
        String str = this.sessionId;
        GetAsterismConsentRequest getAsterismConsentRequest = this.request;
        Throwable th = (Throwable) obj;
        // A null argument skips both logging and metrics and returns null. Otherwise the metric
        // gets state UNSPECIFIED and false in the two slots where the success callback passes
        // token presence and true.
        if (th != null) {
            RcsLogger.error(th, "getAsterismConsent failure: sessionId=%s requestCode=%s", str, getAsterismConsentRequest.a);
            asterismConsentManager.logger.logGetConsent(asterismConsentManager.context, SubscriptionUtils.getDefaultSubscriptionId(), str, getAsterismConsentRequest.a, GoogleToSConsentState.GOOGLE_TOS_CONSENT_STATE_UNSPECIFIED, false, false, th);
        }
        return th;
    }

    public GetConsentFailureCallback(AsterismConsentManager asterismConsentManager, String str, GetAsterismConsentRequest getAsterismConsentRequest) {
        this.manager = asterismConsentManager;
        this.sessionId = str;
        this.request = getAsterismConsentRequest;
    }
}
