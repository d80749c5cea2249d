/*
 * Gives static access to one boolean flag: alwaysUseFloggerV4() calls get() on the shared
 * instance, which returns the flags object held by its supplier.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.lbd;
import unnamed.lbj;

public final class AutoRampFeature33 implements lbd<AutoRampFeature33Flags> {

    public static boolean alwaysUseFloggerV4() {
        return INSTANCE.get().alwaysUseFloggerV4();
    }

    private final lbd<AutoRampFeature33Flags> supplier;
    private static AutoRampFeature33 INSTANCE = new AutoRampFeature33();

    public AutoRampFeature33() {
        this.supplier = lbj.c(new AutoRampFeature33FlagsImpl());
    }

    @Override
    public AutoRampFeature33Flags get() {
        return supplier.get();
    }
}
