/*
 * Serves ten SIP settings, two long-valued and eight boolean, through static getters; each getter
 * fetches the SipSettingsFlags from the shared INSTANCE and reads one value, so this class keeps
 * no value of its own. The no-argument constructor, run when INSTANCE is created at class
 * initialization, passes eht.a applied to a new SipSettingsFlagsImpl to the other constructor,
 * which applies eht.a again before storing it.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class SipSettings implements ehu<SipSettingsFlags> {

    /**
     * Public and not final, so assigning a different SipSettings here changes what all ten static
     * getters return from then on.
     */
    public static SipSettings INSTANCE = new SipSettings();
    public final ehu<SipSettingsFlags> supplier;

    public static long capabilitiesValidityPeriodOverrideMillis() {
        return INSTANCE.get().capabilitiesValidityPeriodOverrideMillis();
    }
    public static boolean enableCpm() {
        return INSTANCE.get().enableCpm();
    }
    public static boolean enableInDialogRefer() {
        return INSTANCE.get().enableInDialogRefer();
    }
    public static boolean enablePAccessNetworkInfoHeader() {
        return INSTANCE.get().enablePAccessNetworkInfoHeader();
    }
    public static boolean enableRcsServerKeepAlives() {
        return INSTANCE.get().enableRcsServerKeepAlives();
    }
    public static boolean enableSipAlias() {
        return INSTANCE.get().enableSipAlias();
    }
    public static boolean enableXGoogleEventIdHeader() {
        return INSTANCE.get().enableXGoogleEventIdHeader();
    }
    public static long forcedInitialRegistrationDelayMillis() {
        return INSTANCE.get().forcedInitialRegistrationDelayMillis();
    }
    public static boolean shouldAddPcscfAddressToRouteHeaderForRcs() {
        return INSTANCE.get().shouldAddPcscfAddressToRouteHeaderForRcs();
    }
    public static boolean updateExpectedHostFromDns() {
        return INSTANCE.get().updateExpectedHostFromDns();
    }

    public SipSettings(ehu<SipSettingsFlags> supplier) {
        this.supplier = eht.a(supplier);
    }

    public SipSettings() {
        this(eht.a(new SipSettingsFlagsImpl()));
    }

    @Override
    public final SipSettingsFlags get() {
        return supplier.get();
    }
}
