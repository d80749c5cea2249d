/*
 * Answers the flag by reading one static gpu field. That field is built once, at class load, from
 * the library package string, the key and false.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.goz;
import unnamed.gps;
import unnamed.gpu;

public final class AutoRampFeature14FlagsImpl implements AutoRampFeature14Flags {
    public static final gpu<Boolean> catchDecodeExceptionInSimPreferencesV1 = new gps(goz.a("com.google.android.ims.library")).a().j("cslib_phenotype__catch_decode_exception_in_sim_preferences_v1", false);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature14Flags
    public boolean catchDecodeExceptionInSimPreferencesV1() {
        // The cast Boolean is unboxed to boolean, so a null from c would throw
        // NullPointerException.
        return (Boolean) catchDecodeExceptionInSimPreferencesV1.c();
    }
}
