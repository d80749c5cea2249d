/*
 * Declares the RCS settings values that RcsSettings reads and RcsSettingsFlagsImpl supplies.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RcsSettingsFlags {
    boolean enableCapdiscoveryViaPresence();
    String msrpCertFingerprintAlgorithm();
}
