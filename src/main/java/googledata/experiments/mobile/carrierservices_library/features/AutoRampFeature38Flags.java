package googledata.experiments.mobile.carrierservices_library.features;

/**
 * AutoRampFeature38FlagsImpl implements this, and AutoRampFeature38.get() returns this type.
 */
public interface AutoRampFeature38Flags {

    /**
     * <p>Use SubscriptionManager when checking whether device is multi sim device.</p>
     */
    boolean useSubscriptionManagerToCheckIsMultiSimDeviceV3();
}
