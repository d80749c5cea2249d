/*
 * Declares the two boolean reads that AutoRampFeature19 forwards.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature19Flags {
    boolean cacheDefaultSmsAppV1();

    boolean enableActiveSubscriptionFixInCsV1();
}
