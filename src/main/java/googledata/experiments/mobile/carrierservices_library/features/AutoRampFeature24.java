/*
 * Gives static access to one boolean flag by asking the shared instance for its flags object,
 * which comes from a supplier wrapping a new AutoRampFeature24FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.lbd;
import unnamed.lbj;

public final class AutoRampFeature24 implements lbd<AutoRampFeature24Flags> {

    public static boolean enableRcsAvailabilityUtilInProvisioningEngineV1() {
        return INSTANCE.get().enableRcsAvailabilityUtilInProvisioningEngineV1();
    }

    private final lbd<AutoRampFeature24Flags> supplier;
    private static AutoRampFeature24 INSTANCE = new AutoRampFeature24();

    public AutoRampFeature24() {
        // Each instance builds its own impl, but the impl's flag handle is static, so all
        // instances share it.
        this.supplier = lbj.c(new AutoRampFeature24FlagsImpl());
    }

    @Override
    public AutoRampFeature24Flags get() {
        return supplier.get();
    }
}
