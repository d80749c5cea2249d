/*
 * Gives static access to one boolean flag through a shared instance; its constructor wraps a new
 * AutoRampFeature38FlagsImpl with lbj.c, and get() returns what that supplier yields.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.lbd;
import unnamed.lbj;

public final class AutoRampFeature38 implements lbd<AutoRampFeature38Flags> {

    public static boolean useSubscriptionManagerToCheckIsMultiSimDeviceV3() {
        return INSTANCE.get().useSubscriptionManagerToCheckIsMultiSimDeviceV3();
    }

    private final lbd<AutoRampFeature38Flags> supplier;
    private static AutoRampFeature38 INSTANCE = new AutoRampFeature38();

    public AutoRampFeature38() {
        this.supplier = lbj.c(new AutoRampFeature38FlagsImpl());
    }

    @Override
    public AutoRampFeature38Flags get() {
        return supplier.get();
    }
}
