/*
 * Declares the single boolean read that AutoRampFeature14 forwards.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature14Flags {
    boolean catchDecodeExceptionInSimPreferencesV1();
}
