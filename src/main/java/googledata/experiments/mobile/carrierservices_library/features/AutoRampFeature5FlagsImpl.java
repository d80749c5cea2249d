/*
 * Reads one static gpu field, built at class load, and returns it as an unboxed boolean.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.goz;
import unnamed.gps;
import unnamed.gpu;

public final class AutoRampFeature5FlagsImpl implements AutoRampFeature5Flags {
    /**
     * true is passed here along with the key, unlike most of the other single-flag classes, which
     * pass false.
     */
    public static final gpu<Boolean> acceptRbmShortCodeFromBotV1 = new gps(goz.a("com.google.android.ims.library")).a().j("cslib_phenotype__accept_rbm_short_code_from_bot_v1", true);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature5Flags
    public boolean acceptRbmShortCodeFromBotV1() {
        // A null from c would throw NullPointerException when it is unboxed.
        return (Boolean) acceptRbmShortCodeFromBotV1.c();
    }
}
