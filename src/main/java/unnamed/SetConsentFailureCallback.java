/*
 * Failure handler attached in setAsterismConsent. Given a throwable, it logs the session id,
 * request code, stored consent state, source and MO status, reports the same data to
 * ConsentMetrics, and returns the throwable. A null argument skips both steps and returns null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.asterism.SetAsterismConsentRequest;

public final class SetConsentFailureCallback implements hff {
    public final AsterismConsentManager manager;
    public final String sessionId;
    public final SetAsterismConsentRequest request;
    public final GoogleToSConsentRecord consentRecord;
    /**
     * Holds the consent source passed in by setAsterismConsent, logged as googleToSConsentSource.
     */
    public final GoogleToSConsentSource requestCode;
    /**
     * Set in setAsterismConsent from whether request.j equals the backfill text, and forwarded to
     * logSetConsent unchanged.
     */
    public final boolean allowMo;

    @Override
    public final Object aO(Object obj) {
        AsterismConsentManager asterismConsentManager = this.manager;
        String str = this.sessionId;
        SetAsterismConsentRequest setAsterismConsentRequest = this.request;
        GoogleToSConsentRecord consentRecord = this.consentRecord;
        GoogleToSConsentSource consentSource = this.requestCode;
        boolean z = this.allowMo;
        Throwable th = (Throwable) obj;
        if (th != null) {
            Object[] objArr = new Object[5];
            objArr[0] = str;
            objArr[1] = setAsterismConsentRequest.a;
            GoogleToSConsentState state = GoogleToSConsentState.forNumber(consentRecord.consentState);
            // An unmapped consent number is logged as UNRECOGNIZED, which avoids calling toString
            // on null.
            objArr[2] = (state == null ? GoogleToSConsentState.UNRECOGNIZED : state).toString();
            objArr[3] = consentSource;
            int moStatus = MoStatus.forNumber(consentRecord.moStatus);
            // An moStatus of 0 is replaced by 1 before naming, and the metric below applies the
            // same substitution, so log and metric agree; for example, 0 is shown and reported as
            // 1, while 3 stays 3.
            objArr[4] = MoStatus.toName(moStatus == 0 ? 1 : moStatus);
            RcsLogger.error(th, "setAsterismConsent failure: sessionId=%s requestCode=%s consent=%s googleToSConsentSource=%s moStatus=%s", objArr);
            ConsentMetrics logger = asterismConsentManager.logger;
            Context context = asterismConsentManager.context;
            int subscriptionId = SubscriptionUtils.getDefaultSubscriptionId();
            int i = setAsterismConsentRequest.a;
            GoogleToSConsentState reportedState = GoogleToSConsentState.forNumber(consentRecord.consentState);
            GoogleToSConsentState consentState = reportedState == null ? GoogleToSConsentState.UNRECOGNIZED : reportedState;
            int reportedMoStatus = MoStatus.forNumber(consentRecord.moStatus);
            // The mappings are computed again here rather than taken from objArr. The two false
            // flags sit where the success callback passes token presence and true.
            logger.logSetConsent(context, subscriptionId, str, i, consentState, consentSource, reportedMoStatus == 0 ? 1 : reportedMoStatus, z, false, false, th);
        }
        return th;
    }

    public SetConsentFailureCallback(AsterismConsentManager asterismConsentManager, String str, SetAsterismConsentRequest setAsterismConsentRequest, GoogleToSConsentRecord consentRecord, GoogleToSConsentSource consentSource, boolean z) {
        this.manager = asterismConsentManager;
        this.sessionId = str;
        this.request = setAsterismConsentRequest;
        this.consentRecord = consentRecord;
        this.requestCode = consentSource;
        this.allowMo = z;
    }
}
