/*
 * Holds one static gpu field for this flag and returns its value, cast and unboxed. The field is
 * built once when the class initializes.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.goz;
import unnamed.gps;
import unnamed.gpu;

public final class AutoRampFeature17FlagsImpl implements AutoRampFeature17Flags {
    /**
     * The key string and false are passed to j. The chain starts from the same package string that
     * the other FlagsImpl classes use.
     */
    public static final gpu<Boolean> removeFlagCheckInRcsDefaultOnConsentCacheHasOobConsentExpiredV1 = new gps(goz.a("com.google.android.ims.library")).a().j("cslib_phenotype__remove_flag_check_in_rcs_default_on_consent_cache_has_oob_consent_expired_v1", false);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature17Flags
    public boolean removeFlagCheckInRcsDefaultOnConsentCacheHasOobConsentExpiredV1() {
        // The value is unboxed on return, so a null here would throw NullPointerException.
        return (Boolean) removeFlagCheckInRcsDefaultOnConsentCacheHasOobConsentExpiredV1.c();
    }
}
