/*
 * Declares the single boolean read that AutoRampFeature39 forwards.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature39Flags {
    boolean enableOsUtilIsSecondaryUserCachingV1();
}
