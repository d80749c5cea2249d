/*
 * Implements the flag read by returning the current value of a flag object built once during
 * static initialization.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.Flag;
import unnamed.FlagFactory;
import unnamed.Phenotype;

public final class AutoRampFeatureFlagsImpl implements AutoRampFeatureFlags {
    /**
     * Built for the named package with defaults applied; the key names this flag, and false is its
     * default value.
     */
    public static final Flag<Boolean> logEventSimSubscriptionInImsProvisioningEventV1 = new FlagFactory(Phenotype.forPackage("com.google.android.ims.library")).withDefaults().booleanFlag("cslib_phenotype__log_event_sim_subscription_in_ims_provisioning_event_v1", false);

    @Override
    public boolean logEventSimSubscriptionInImsProvisioningEventV1() {
        return logEventSimSubscriptionInImsProvisioningEventV1.get();
    }
}
