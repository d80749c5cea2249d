/*
 * Sends the consent held in a GoogleToSConsentRecord as a SetAsterismConsentRequest and returns a
 * future for the outcome. The manager keeps the storage, metrics logger, status helper, context
 * and account id that its callbacks reach back into. Each request carries a number from
 * requestCounter, the current time, and the record's consent text and version.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.asterism.SetAsterismConsentRequest;

import j$.time.Instant;

import java.util.concurrent.atomic.AtomicInteger;

public final class AsterismConsentManager implements AsterismConstants {
    public final String account;
    public final oci consentClientProvider;
    public final Context context;
    public final jyy executor;
    public final ConsentMetrics logger;
    /**
     * Shared by every call on this manager; incrementAndGet makes the first request 1, the next 2,
     * and so on.
     */
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final ConsentStatusHelper statusHelper;
    public final RcsStorage storage;

    public AsterismConsentManager(Context context, oci consentClientProvider, RcsStorage storage, ConsentMetrics logger, AccountInfo accountInfo, ConsentStatusHelper consentStatusHelper, jyy executor) {
        this.context = context;
        this.storage = storage;
        this.logger = logger;
        this.account = accountInfo.getAccountId();
        this.consentClientProvider = consentClientProvider;
        this.statusHelper = consentStatusHelper;
        this.executor = executor;
    }

    /**
     * True only when MoConsentFlags is enabled, consentState maps to GOOGLE_TOS_CONSENTED and
     * moStatus maps to 3; the && order skips reading the record when the flag is off.
     */
    public static boolean isMoAllowed(GoogleToSConsentRecord consentRecord) {
        return MoConsentFlags.isEnabled() && GoogleToSConsentState.GOOGLE_TOS_CONSENTED.equals(GoogleToSConsentState.forNumber(consentRecord.consentState)) && MoStatus.forNumber(consentRecord.moStatus) == 3;
    }

    public final jyv setAsterismConsent(GoogleToSConsentRecord consentRecord, GoogleToSConsentSource consentSource) {
        Bundle bundle = new Bundle();
        boolean isMoAllowed = isMoAllowed(consentRecord);
        bundle.putString("is_mo_allowed", true != isMoAllowed ? "false" : "true");
        api builder = new api();
        builder.a = this.requestCounter.incrementAndGet();
        builder.b();
        builder.d();
        jwl clock = jwl.INSTANCE;
        builder.c = Instant.now().toEpochMilli();
        builder.c();
        Context context = this.context;
        builder.f = ClientInfo.describe(context, ClientInfo.from(context), 1);
        builder.g = consentRecord.consentText;
        builder.h = consentRecord.consentVersion;
        builder.e = bundle;
        // Value sent in builder.d: 1 when the record maps to GOOGLE_TOS_CONSENTED, 2 for any other
        // state, including a number forNumber maps to null.
        int i = 2;
        if (GoogleToSConsentState.GOOGLE_TOS_CONSENTED.equals(GoogleToSConsentState.forNumber(consentRecord.consentState))) {
            i = 1;
        }
        builder.d = i;
        SetAsterismConsentRequest request = builder.a();
        SessionIds.ensureInitialized();
        String sessionId = SessionIds.create(this.context, this.account);
        // isMoAllowed is reassigned here. The bundle already holds the MO check, but both
        // callbacks receive whether request.j equals the backfill text.
        isMoAllowed = "Backfilled consent. Missing ToS URL.".equals(request.j);
        return hdl.a(jww.h(TaskFutures.toListenableFuture(((AsterismClientProvider) this.consentClientProvider).b().a(request)), new SetConsentSuccessCallback(this, consentRecord, sessionId, request, consentSource, isMoAllowed), jxp.INSTANCE), new SetConsentFailureCallback(this, sessionId, request, consentRecord, consentSource, isMoAllowed), jxp.INSTANCE);
    }
}
