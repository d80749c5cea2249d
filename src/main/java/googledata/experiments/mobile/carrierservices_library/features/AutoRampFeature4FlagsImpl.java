/*
 * Holds one static gpu field, built at class load with false passed alongside the key, and returns
 * its value unboxed.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.goz;
import unnamed.gps;
import unnamed.gpu;

public final class AutoRampFeature4FlagsImpl implements AutoRampFeature4Flags {
    public static final gpu<Boolean> useFixedLogTagV1 = new gps(goz.a("com.google.android.ims.library")).a().j("cslib_phenotype__use_fixed_log_tag_v1", false);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature4Flags
    public boolean useFixedLogTagV1() {
        // The value is unboxed on return, so a null would throw NullPointerException.
        return (Boolean) useFixedLogTagV1.c();
    }
}
