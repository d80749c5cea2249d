/*
 * Success handler for a get-consent request. It maps the response to a consent state and token,
 * stores the token when the flag allows, logs and reports metrics, and returns a GoogleTosConsent.
 */
package unnamed;

import com.google.android.gms.asterism.GetAsterismConsentRequest;
import com.google.android.gms.asterism.GetAsterismConsentResponse;

public final class GetConsentSuccessCallback implements hff {
    public final AsterismConsentManager manager;
    public final String sessionId;
    public final GetAsterismConsentRequest request;

    @Override
    public final Object aO(Object obj) {
        AsterismConsentManager asterismConsentManager = this.manager;
        String str = this.sessionId;
        GetAsterismConsentRequest getAsterismConsentRequest = this.request;
        GetAsterismConsentResponse getAsterismConsentResponse = (GetAsterismConsentResponse) obj;
        // Only response value 1 counts as consented; every other value, 2 included, becomes
        // GOOGLE_TOS_CONSENT_STATE_UNSPECIFIED.
        GoogleToSConsentState consentState = getAsterismConsentResponse.b == 1 ? GoogleToSConsentState.GOOGLE_TOS_CONSENTED : GoogleToSConsentState.GOOGLE_TOS_CONSENT_STATE_UNSPECIFIED;
        String token = getAsterismConsentResponse.c;
        // The token is saved only while consentFlag reads true, but it is returned either way.
        if (((Boolean) AsterismConstants.consentFlag.a()).booleanValue()) {
            asterismConsentManager.storage.putGmscoreIidToken(token);
        }
        // An empty token is reported as absent in both the log and the metric, yet it is still
        // placed in the returned result.
        RcsLogger.info("getAsterismConsent succeeded: sessionId=%s requestCode=%s consent=%s responseHasGmscoreIidToken=%s", str, getAsterismConsentRequest.a, consentState.toString(), !token.isEmpty());
        asterismConsentManager.logger.logGetConsent(asterismConsentManager.context, SubscriptionUtils.getDefaultSubscriptionId(), str, getAsterismConsentRequest.a, consentState, !getAsterismConsentResponse.c.isEmpty(), true, null);
        return GoogleTosConsent.create(consentState, token);
    }

    public GetConsentSuccessCallback(AsterismConsentManager asterismConsentManager, String str, GetAsterismConsentRequest getAsterismConsentRequest) {
        this.manager = asterismConsentManager;
        this.sessionId = str;
        this.request = getAsterismConsentRequest;
    }
}
