/*
 * Declares the single boolean read that AutoRampFeature17 forwards.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature17Flags {
    boolean removeFlagCheckInRcsDefaultOnConsentCacheHasOobConsentExpiredV1();
}
