package googledata.experiments.mobile.carrierservices_library.features;

/**
 * AutoRampFeature24FlagsImpl implements this, and AutoRampFeature24.get() returns this type.
 */
public interface AutoRampFeature24Flags {

    /**
     * <p>Enable the RCS availability util in the provisioning engine.</p>
     */
    boolean enableRcsAvailabilityUtilInProvisioningEngineV1();
}
