/*
 * Builds three static eeq fields once at class initialization, under keys prefixed
 * ProvisioningEngineV2__, and exposes enabled and enabled2 through b() as booleans.
 */
package googledata.experiments.mobile.carrierservices_library.features.bugle_shared;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class ProvisioningEngineV2FlagsImpl implements ProvisioningEngineV2Flags {
    public static final eeq<Boolean> enabled;
    public static final eeq<Boolean> enabled2;
    public static final eeq<Long> minCsapkVersion;

    static {
        eey flagFactory = new eey(eer.a("com.google.android.ims.library"));
        flagFactory = flagFactory.c();
        // Both switches are passed false.
        enabled = flagFactory.a("ProvisioningEngineV2__enabled", false);
        enabled2 = flagFactory.a("ProvisioningEngineV2__enabled2", false);
        // The L suffix makes 99999999L a long, matching the eeq<Long> field this call fills.
        minCsapkVersion = flagFactory.a("ProvisioningEngineV2__min_csapk_version", 99999999L);
    }

    @Override
    public final boolean enabled() {
        return enabled.b().booleanValue();
    }
    @Override
    public final boolean enabled2() {
        return enabled2.b().booleanValue();
    }
}
