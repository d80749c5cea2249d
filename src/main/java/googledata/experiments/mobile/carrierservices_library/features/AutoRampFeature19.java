/*
 * Offers two static boolean reads. Both resolve through the one INSTANCE and its supplier to a
 * single AutoRampFeature19FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.ioz;
import unnamed.ipf;

public final class AutoRampFeature19 implements ioz<AutoRampFeature19Flags> {
    /**
     * Both static methods share this one object, so both read the same supplier.
     */
    private static AutoRampFeature19 INSTANCE = new AutoRampFeature19();
    private final ioz<AutoRampFeature19Flags> supplier;

    public AutoRampFeature19() {
        // A separately constructed instance also gets a new FlagsImpl, yet it reads the same
        // static fields.
        this.supplier = ipf.c(new AutoRampFeature19FlagsImpl());
    }

    public static boolean cacheDefaultSmsAppV1() {
        // This makes a fresh supplier get call on every read, with no local caching.
        return INSTANCE.get().cacheDefaultSmsAppV1();
    }

    public static boolean enableActiveSubscriptionFixInCsV1() {
        return INSTANCE.get().enableActiveSubscriptionFixInCsV1();
    }

    @Override // unnamed.ioz
    public AutoRampFeature19Flags get() {
        return this.supplier.get();
    }
}
