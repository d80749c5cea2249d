/*
 * Backs RcsSettingsFlags with two static eeq fields built once in the class initializer under
 * string keys; each accessor returns the current value from b() on its field.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RcsSettingsFlagsImpl implements RcsSettingsFlags {
    public static final eeq<Boolean> enableCapdiscoveryViaPresence;
    public static final eeq<String> msrpCertFingerprintAlgorithm;

    static {
        eey flagFactory = new eey(eer.a("com.google.android.ims.library"));
        // Later a() calls go to the object c() returns, not the original one.
        flagFactory = flagFactory.c();
        enableCapdiscoveryViaPresence = flagFactory.a("RcsSettings__enable_capdiscovery_via_presence", true);
        msrpCertFingerprintAlgorithm = flagFactory.a("RcsSettings__msrp_cert_fingerprint_algorithm", "SHA-1");
    }

    @Override
    public final boolean enableCapdiscoveryViaPresence() {
        // booleanValue() unboxes the result, so a null from b() would throw NullPointerException.
        return RcsSettingsFlagsImpl.enableCapdiscoveryViaPresence.b().booleanValue();
    }
    @Override
    public final String msrpCertFingerprintAlgorithm() {
        return msrpCertFingerprintAlgorithm.b();
    }
}
