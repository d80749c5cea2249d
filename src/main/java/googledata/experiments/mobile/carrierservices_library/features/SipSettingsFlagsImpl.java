/*
 * Backs SipSettingsFlags with one static eeq field per setting, all created once by the class
 * initializer from a single eey built from eer.a applied to a fixed name string and then replaced
 * by the result of its c(). Each accessor calls b() on the matching field and unboxes the result
 * with longValue() or booleanValue(), so a null from b() would throw NullPointerException.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class SipSettingsFlagsImpl implements SipSettingsFlags {
    public static final eeq<Long> capabilitiesValidityPeriodOverrideMillis;
    public static final eeq<Boolean> enableCpm;
    public static final eeq<Boolean> enableInDialogRefer;
    public static final eeq<Boolean> enablePAccessNetworkInfoHeader;
    public static final eeq<Boolean> enableRcsServerKeepAlives;
    public static final eeq<Boolean> enableSipAlias;
    public static final eeq<Boolean> enableXGoogleEventIdHeader;
    public static final eeq<Long> forcedInitialRegistrationDelayMillis;
    public static final eeq<Boolean> shouldAddPcscfAddressToRouteHeaderForRcs;
    public static final eeq<Boolean> updateExpectedHostFromDns;

    static {
        eey flagFactory = new eey(eer.a("com.google.android.ims.library"));
        // Reassigning matters: the ten a() calls below all go through the object c() returns.
        flagFactory = flagFactory.c();
        // Keys follow the pattern SipSettings__ plus the setting name in snake case; the second
        // argument's type, here long, picks which a() overload runs and its result must fit the
        // field's eeq<Long>.
        capabilitiesValidityPeriodOverrideMillis = flagFactory.a("SipSettings__capabilities_validity_period_override_millis", -1L);
        // enableCpm, enableRcsServerKeepAlives, enableXGoogleEventIdHeader and
        // shouldAddPcscfAddressToRouteHeaderForRcs are passed true; the other four switches are
        // passed false.
        enableCpm = flagFactory.a("SipSettings__enable_cpm", true);
        enableInDialogRefer = flagFactory.a("SipSettings__enable_in_dialog_refer", false);
        enablePAccessNetworkInfoHeader = flagFactory.a("SipSettings__enable_p_access_network_info_header", false);
        enableRcsServerKeepAlives = flagFactory.a("SipSettings__enable_rcs_server_keep_alives", true);
        enableSipAlias = flagFactory.a("SipSettings__enable_sip_alias", false);
        enableXGoogleEventIdHeader = flagFactory.a("SipSettings__enable_x_google_event_id_header", true);
        // The L suffix keeps the argument a long, matching the eeq<Long> field.
        forcedInitialRegistrationDelayMillis = flagFactory.a("SipSettings__forced_initial_registration_delay_millis", -1L);
        shouldAddPcscfAddressToRouteHeaderForRcs = flagFactory.a("SipSettings__should_add_pcscf_address_to_route_header_for_rcs", true);
        updateExpectedHostFromDns = flagFactory.a("SipSettings__update_expected_host_from_dns", false);
    }

    @Override
    public final long capabilitiesValidityPeriodOverrideMillis() {
        // Reads through b() on every call; nothing is stored in this instance, so all
        // SipSettingsFlagsImpl objects return the same values.
        return capabilitiesValidityPeriodOverrideMillis.b().longValue();
    }
    @Override
    public final boolean enableCpm() {
        return enableCpm.b().booleanValue();
    }
    @Override
    public final boolean enableInDialogRefer() {
        return enableInDialogRefer.b().booleanValue();
    }
    @Override
    public final boolean enablePAccessNetworkInfoHeader() {
        return enablePAccessNetworkInfoHeader.b().booleanValue();
    }
    @Override
    public final boolean enableRcsServerKeepAlives() {
        return enableRcsServerKeepAlives.b().booleanValue();
    }
    @Override
    public final boolean enableSipAlias() {
        return enableSipAlias.b().booleanValue();
    }
    @Override
    public final boolean enableXGoogleEventIdHeader() {
        return enableXGoogleEventIdHeader.b().booleanValue();
    }
    @Override
    public final long forcedInitialRegistrationDelayMillis() {
        return forcedInitialRegistrationDelayMillis.b().longValue();
    }
    @Override
    public final boolean shouldAddPcscfAddressToRouteHeaderForRcs() {
        return shouldAddPcscfAddressToRouteHeaderForRcs.b().booleanValue();
    }
    @Override
    public final boolean updateExpectedHostFromDns() {
        return updateExpectedHostFromDns.b().booleanValue();
    }
}
