/*
 * Declares a single boolean flag read, separating callers from its source.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeatureFlags {
    boolean logEventSimSubscriptionInImsProvisioningEventV1();
}
