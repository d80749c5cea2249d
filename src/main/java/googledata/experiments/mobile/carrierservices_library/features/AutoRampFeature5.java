/*
 * Gives one static boolean read, which passes from INSTANCE through its ipf.c supplier to
 * AutoRampFeature5FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.ioz;
import unnamed.ipf;

public final class AutoRampFeature5 implements ioz<AutoRampFeature5Flags> {
    /**
     * This is built during class initialization, so the FlagsImpl static field exists before the
     * first read.
     */
    private static AutoRampFeature5 INSTANCE = new AutoRampFeature5();
    private final ioz<AutoRampFeature5Flags> supplier;

    public AutoRampFeature5() {
        this.supplier = ipf.c(new AutoRampFeature5FlagsImpl());
    }

    /**
     * This makes a fresh call through INSTANCE.get on each read, with no result kept here.
     */
    public static boolean acceptRbmShortCodeFromBotV1() {
        return INSTANCE.get().acceptRbmShortCodeFromBotV1();
    }

    @Override // unnamed.ioz
    public AutoRampFeature5Flags get() {
        return this.supplier.get();
    }
}
