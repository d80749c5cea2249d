/*
 * Gives static access to one feature flag by routing each call through a shared instance to a
 * fixed flags implementation.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.Supplier;
import unnamed.Suppliers;

public final class AutoRampFeature implements Supplier<AutoRampFeatureFlags> {
    private static AutoRampFeature INSTANCE = new AutoRampFeature();
    /**
     * Holds the one implementation object created when this instance is built.
     */
    private final Supplier<AutoRampFeatureFlags> supplier = Suppliers.ofInstance(new AutoRampFeatureFlagsImpl());

    public static boolean logEventSimSubscriptionInImsProvisioningEventV1() {
        return INSTANCE.get().logEventSimSubscriptionInImsProvisioningEventV1();
    }

    @Override
    public AutoRampFeatureFlags get() {
        return this.supplier.get();
    }
}
