/*
 * Declares the two boolean switches read through ProvisioningEngineV2.
 */
package googledata.experiments.mobile.carrierservices_library.features.bugle_shared;

public interface ProvisioningEngineV2Flags {
    boolean enabled();
    boolean enabled2();
}
