/*
 * Exposes one boolean read statically: the call goes to INSTANCE, then to the ipf.c supplier, then
 * to AutoRampFeature39FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.ioz;
import unnamed.ipf;

public final class AutoRampFeature39 implements ioz<AutoRampFeature39Flags> {
    /**
     * This is set once when the class initializes, and constructing it forces the FlagsImpl static
     * field to be built first.
     */
    private static AutoRampFeature39 INSTANCE = new AutoRampFeature39();
    private final ioz<AutoRampFeature39Flags> supplier;

    public AutoRampFeature39() {
        this.supplier = ipf.c(new AutoRampFeature39FlagsImpl());
    }

    public static boolean enableOsUtilIsSecondaryUserCachingV1() {
        // Every call goes through get, so nothing is held in this class.
        return INSTANCE.get().enableOsUtilIsSecondaryUserCachingV1();
    }

    @Override // unnamed.ioz
    public AutoRampFeature39Flags get() {
        return this.supplier.get();
    }
}
