package googledata.experiments.mobile.carrierservices_library.features;

/**
 * AutoRampFeature31FlagsImpl implements both flags, and AutoRampFeature31.get() returns this type.
 */
public interface AutoRampFeature31Flags {

    /**
     * <p>Check sub id of OTP message in PESM.</p>
     */
    boolean checkSubIdOfOtpInPesmV1();

    /**
     * <p>Persist config file by sim id.</p>
     */
    boolean persistConfigFileBySimIdV2();
}
