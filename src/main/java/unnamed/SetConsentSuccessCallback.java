/*
 * Success handler for setAsterismConsent. For a consented record it first saves the MO consent
 * time for the manager's account. It then logs the request, reports it to ConsentMetrics and
 * returns the response's b string.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.asterism.SetAsterismConsentRequest;
import com.google.android.gms.asterism.SetAsterismConsentResponse;

import j$.time.Instant;

public final class SetConsentSuccessCallback implements hff {
    public final AsterismConsentManager manager;
    public final GoogleToSConsentRecord consentRecord;
    public final String sessionId;
    public final SetAsterismConsentRequest request;
    public final GoogleToSConsentSource requestCode;
    public final boolean allowMo;

    @Override
    public final Object aO(Object obj) {
        AsterismConsentManager asterismConsentManager = this.manager;
        GoogleToSConsentRecord consentRecord = this.consentRecord;
        String str = this.sessionId;
        SetAsterismConsentRequest setAsterismConsentRequest = this.request;
        GoogleToSConsentSource consentSource = this.requestCode;
        boolean allowMo = this.allowMo;
        SetAsterismConsentResponse setAsterismConsentResponse = (SetAsterismConsentResponse) obj;
        GoogleToSConsentState consented = GoogleToSConsentState.GOOGLE_TOS_CONSENTED;
        GoogleToSConsentState state = GoogleToSConsentState.forNumber(consentRecord.consentState);
        // Storage is touched only for a record whose state maps to GOOGLE_TOS_CONSENTED; any other
        // state, including an unknown number, skips the write.
        if (consented.equals(state == null ? GoogleToSConsentState.UNRECOGNIZED : state)) {
            RcsStorage storage = asterismConsentManager.storage;
            String account = asterismConsentManager.account;
            long epochSecond;
            // MO allowance is recomputed here from the record, so this choice can differ from
            // allowMo, which carries the backfill-text check. For example, a consented record with
            // the MO flag off stores 0.
            if (AsterismConsentManager.isMoAllowed(consentRecord)) {
                jwl clock = jwl.INSTANCE;
                epochSecond = Instant.now().getEpochSecond();
            } else {
                epochSecond = 0L;
            }
            storage.putMoConsentTime(account, epochSecond);
        }
        Object[] objArr = new Object[6];
        objArr[0] = str;
        objArr[1] = setAsterismConsentRequest.a;
        GoogleToSConsentState loggedState = GoogleToSConsentState.forNumber(consentRecord.consentState);
        objArr[2] = (loggedState == null ? GoogleToSConsentState.UNRECOGNIZED : loggedState).toString();
        objArr[3] = consentSource;
        int moStatus = MoStatus.forNumber(consentRecord.moStatus);
        // moStatus 0 is shown and reported as 1, the same as in the failure callback.
        objArr[4] = MoStatus.toName(moStatus == 0 ? 1 : moStatus);
        // Token presence means b is non-empty; an empty b is reported as no token in both the log
        // and the metric.
        objArr[5] = !setAsterismConsentResponse.b.isEmpty();
        RcsLogger.info("setAsterismConsent succeeded: sessionId=%s requestCode=%s consent=%s googleToSConsentSource=%s moStatus=%s  responseHasGmscoreIidToken=%s", objArr);
        ConsentMetrics logger = asterismConsentManager.logger;
        Context context = asterismConsentManager.context;
        int subscriptionId = SubscriptionUtils.getDefaultSubscriptionId();
        int i = setAsterismConsentRequest.a;
        GoogleToSConsentState reportedState = GoogleToSConsentState.forNumber(consentRecord.consentState);
        GoogleToSConsentState consentState = reportedState == null ? GoogleToSConsentState.UNRECOGNIZED : reportedState;
        int reportedMoStatus = MoStatus.forNumber(consentRecord.moStatus);
        // The last two arguments here are true and null, where the failure callback passes false
        // and its throwable.
        logger.logSetConsent(context, subscriptionId, str, i, consentState, consentSource, reportedMoStatus == 0 ? 1 : reportedMoStatus, allowMo, !setAsterismConsentResponse.b.isEmpty(), true, null);
        // Returns b unchanged, even when it is empty.
        return setAsterismConsentResponse.b;
    }

    public SetConsentSuccessCallback(AsterismConsentManager asterismConsentManager, GoogleToSConsentRecord consentRecord, String str, SetAsterismConsentRequest setAsterismConsentRequest, GoogleToSConsentSource consentSource, boolean z) {
        this.manager = asterismConsentManager;
        this.consentRecord = consentRecord;
        this.sessionId = str;
        this.request = setAsterismConsentRequest;
        this.requestCode = consentSource;
        this.allowMo = z;
    }
}
