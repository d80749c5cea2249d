/*
 * Declares the single boolean read that AutoRampFeature4 forwards.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature4Flags {
    boolean useFixedLogTagV1();
}
