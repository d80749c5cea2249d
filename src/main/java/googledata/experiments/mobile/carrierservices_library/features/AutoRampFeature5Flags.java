/*
 * Declares the single boolean read that AutoRampFeature5 forwards.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature5Flags {
    boolean acceptRbmShortCodeFromBotV1();
}
