/*
 * Reads one static gpu field, built at class load from the package string, the key and false. The
 * value comes back cast and unboxed.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.goz;
import unnamed.gps;
import unnamed.gpu;

public final class AutoRampFeature39FlagsImpl implements AutoRampFeature39Flags {
    public static final gpu<Boolean> enableOsUtilIsSecondaryUserCachingV1 = new gps(goz.a("com.google.android.ims.library")).a().j("cslib_phenotype__enable_os_util_is_secondary_user_caching_v1", false);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature39Flags
    public boolean enableOsUtilIsSecondaryUserCachingV1() {
        // A null from c would fail here with NullPointerException during unboxing.
        return (Boolean) enableOsUtilIsSecondaryUserCachingV1.c();
    }
}
