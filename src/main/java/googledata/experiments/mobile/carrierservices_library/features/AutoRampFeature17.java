/*
 * Exposes one boolean read through a static method. The call passes through INSTANCE and its ipf.c
 * supplier to AutoRampFeature17FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.ioz;
import unnamed.ipf;

public final class AutoRampFeature17 implements ioz<AutoRampFeature17Flags> {
    /**
     * This is built during class initialization, before any static read can use it. Building it
     * also triggers the static field setup in AutoRampFeature17FlagsImpl.
     */
    private static AutoRampFeature17 INSTANCE = new AutoRampFeature17();
    private final ioz<AutoRampFeature17Flags> supplier;

    public AutoRampFeature17() {
        // Whatever ipf.c returns is kept here, and get returns it unchanged.
        this.supplier = ipf.c(new AutoRampFeature17FlagsImpl());
    }

    public static boolean removeFlagCheckInRcsDefaultOnConsentCacheHasOobConsentExpiredV1() {
        return INSTANCE.get().removeFlagCheckInRcsDefaultOnConsentCacheHasOobConsentExpiredV1();
    }

    @Override // unnamed.ioz
    public AutoRampFeature17Flags get() {
        return this.supplier.get();
    }
}
