/*
 * Gives static access to one boolean flag: the static method asks the shared instance for its
 * flags object and calls the matching method on it.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.lbd;
import unnamed.lbj;

public final class AutoRampFeature22 implements lbd<AutoRampFeature22Flags> {

    public static boolean sendDefaultEventSimForAvailabilityChangeV2() {
        return INSTANCE.get().sendDefaultEventSimForAvailabilityChangeV2();
    }

    private final lbd<AutoRampFeature22Flags> supplier;
    /**
     * Created when the class loads, so every static call reaches the same supplier.
     */
    private static AutoRampFeature22 INSTANCE = new AutoRampFeature22();

    public AutoRampFeature22() {
        this.supplier = lbj.c(new AutoRampFeature22FlagsImpl());
    }

    @Override
    public AutoRampFeature22Flags get() {
        return supplier.get();
    }
}
