/*
 * Backs the flag interface with one static flag field, built from a package name and a key string.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.hkg;
import unnamed.hkz;
import unnamed.hlb;

public final class AutoRampFeature8FlagsImpl implements AutoRampFeature8Flags {
    /**
     * Static, so the chain of calls runs once at class load and every reader shares the same
     * field.
     */
    public static final hlb<Boolean> enableFullStacktraceLoggingInRcsMappingAccessorV1 = new hkz(hkg.a("com.google.android.ims.library")).a().j("cslib_phenotype__enable_full_stacktrace_logging_in_rcs_mapping_accessor_v1", false);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature8Flags
    public boolean enableFullStacktraceLoggingInRcsMappingAccessorV1() {
        // booleanValue unboxes the result of e(), so a null result there would throw.
        return enableFullStacktraceLoggingInRcsMappingAccessorV1.e().booleanValue();
    }
}
