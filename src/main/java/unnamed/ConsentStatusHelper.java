/*
 * Reads the stored consent record to report its state and whether it has a ToS URL, and writes the
 * time of the latest server update into RcsStorage. Each query reads storage again, so results
 * follow the most recently stored record.
 */
package unnamed;

import android.content.Context;

import j$.time.Instant;
import j$.util.Optional;

public final class ConsentStatusHelper {
    public final Context context;
    public final RcsStorage storage;

    /**
     * Three outcomes: no stored record gives GOOGLE_TOS_CONSENT_STATE_UNSPECIFIED, a number
     * forNumber cannot map gives UNRECOGNIZED, and anything else gives the mapped state.
     */
    public final GoogleToSConsentState getConsentState() {
        Optional consent = this.storage.getGoogleToSConsent();
        if (consent.isPresent()) {
            GoogleToSConsentState state = GoogleToSConsentState.forNumber(((GoogleToSConsentRecord) consent.get()).consentState);
            if (state == null) {
                return GoogleToSConsentState.UNRECOGNIZED;
            }
            return state;
        }
        return GoogleToSConsentState.GOOGLE_TOS_CONSENT_STATE_UNSPECIFIED;
    }

    public final void recordServerUpdateTime() {
        jwl clock = jwl.INSTANCE;
        Instant instant = Instant.now();
        lse builder = (lse) lsf.c.m();
        long epochSecond = instant.getEpochSecond();
        if (builder.c) {
            builder.m();
            builder.c = false;
        }
        ((lsf) builder.b).a = epochSecond;
        int nano = instant.getNano();
        if (builder.c) {
            builder.m();
            builder.c = false;
        }
        ((lsf) builder.b).b = nano;
        lsf timestamp = (lsf) builder.j();
        RcsStorage storage = this.storage;
        try {
            // Stored as epoch seconds plus nanoseconds under a fixed key. notifyKeyChanged(8) runs
            // only after a successful put, and a StorageException is logged and swallowed, so
            // callers do not receive it.
            storage.store.putProto("rcsProvisioningGoogleToSServerUpdateTime", timestamp);
            RcsLogger.info("putRcsProvisioningGoogleTosServerUpdateTime %s", timestamp);
            storage.notifyKeyChanged(8);
        } catch (StorageException e) {
            RcsLogger.warn(e, "Error while putting Google ToS server update time in bugle storage");
        }
    }

    public final boolean isGoogleTosConsented() {
        return getConsentState().equals(GoogleToSConsentState.GOOGLE_TOS_CONSENTED);
    }

    /**
     * False when no record is stored or its tosUrl is null; an empty URL string still counts as
     * present.
     */
    public final boolean hasTosUrl() {
        Optional consent = this.storage.getGoogleToSConsent();
        return consent.isPresent() && ((GoogleToSConsentRecord) consent.get()).tosUrl != null;
    }

    public ConsentStatusHelper(Context context, RcsStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
