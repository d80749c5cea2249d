/*
 * Declares the ten SIP settings read through SipSettings: the two millisecond values come back as
 * long and the eight switches as boolean, all implemented by SipSettingsFlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface SipSettingsFlags {
    long capabilitiesValidityPeriodOverrideMillis();
    boolean enableCpm();
    boolean enableInDialogRefer();
    boolean enablePAccessNetworkInfoHeader();
    boolean enableRcsServerKeepAlives();
    boolean enableSipAlias();
    boolean enableXGoogleEventIdHeader();
    long forcedInitialRegistrationDelayMillis();
    boolean shouldAddPcscfAddressToRouteHeaderForRcs();
    boolean updateExpectedHostFromDns();
}
