/*
 * Gives callers static access to one boolean flag through a single shared instance that delegates
 * to AutoRampFeature8FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jke;
import unnamed.jkk;

public final class AutoRampFeature8 implements jke<AutoRampFeature8Flags> {
    private static AutoRampFeature8 INSTANCE = new AutoRampFeature8();
    /**
     * Built once for each instance by passing the implementation to jkk.c.
     */
    private final jke<AutoRampFeature8Flags> supplier = jkk.c(new AutoRampFeature8FlagsImpl());

    @Override // unnamed.jke
    public AutoRampFeature8Flags get() {
        return supplier.get();
    }

    /**
     * Each call goes through INSTANCE and its supplier instead of reading the field directly.
     */
    public static boolean enableFullStacktraceLoggingInRcsMappingAccessorV1() {
        return INSTANCE.get().enableFullStacktraceLoggingInRcsMappingAccessorV1();
    }
}
