/*
 * Serves the two provisioning engine switches, enabled and enabled2, through static getters that
 * ask the shared INSTANCE for its ProvisioningEngineV2Flags on each call; the no-argument
 * constructor wraps a new ProvisioningEngineV2FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features.bugle_shared;

import unnamed.eht;
import unnamed.ehu;

public final class ProvisioningEngineV2 implements ehu<ProvisioningEngineV2Flags> {

    /**
     * Not final; swapping it changes both getters' results.
     */
    public static ProvisioningEngineV2 INSTANCE = new ProvisioningEngineV2();
    public final ehu<ProvisioningEngineV2Flags> supplier;

    public static boolean enabled() {
        return INSTANCE.get().enabled();
    }
    public static boolean enabled2() {
        return INSTANCE.get().enabled2();
    }

    public ProvisioningEngineV2(ehu<ProvisioningEngineV2Flags> supplier) {
        this.supplier = eht.a(supplier);
    }

    public ProvisioningEngineV2() {
        this(eht.a(new ProvisioningEngineV2FlagsImpl()));
    }

    @Override
    public final ProvisioningEngineV2Flags get() {
        return supplier.get();
    }
}
