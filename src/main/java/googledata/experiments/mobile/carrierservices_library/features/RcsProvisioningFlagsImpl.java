/*
 * Creates twelve provisioning flag objects once, in a static block run on first instantiation, and
 * holds them in static fields shared by every instance. Each interface method calls b() on the
 * matching field on every call, so nothing is copied into instance state.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RcsProvisioningFlagsImpl implements RcsProvisioningFlags {
  public static final eeq<Boolean> allowManualPhoneNumberInput;
  public static final eeq<Boolean> allowSeamlessAuthorizedProvisioning;
  public static final eeq<Boolean> alwaysProvisionThroughMobileNetwork;
  public static final eeq<Boolean> isAdditionalClientVersionsSupported;
  public static final eeq<Boolean> isCarrierAuthorizedForRejectMessage;
  public static final eeq<Boolean> isCarrierAuthorizedForWelcomeMessage;
  public static final eeq<Long> otpTimeoutMillis;
  public static final eeq<Long> pev2MaxReplayCount;
  public static final eeq<Boolean> pev2StateTimeoutEnabled;
  public static final eeq<Long> pev2StateTimeoutMillis;
  public static final eeq<Boolean> showGoogleTos;
  public static final eeq<Boolean> skipHeaderEnrichment;
  static {
    // Uses the same package string as every other flag class in this package, and the factory is
    // built the same way.
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    // These six boolean flags in a row are paired with false. Each key is the class prefix, two
    // underscores and the snake-case name.
    allowManualPhoneNumberInput = flagFactory.a("RcsProvisioning__allow_manual_phone_number_input", false);
    allowSeamlessAuthorizedProvisioning = flagFactory.a("RcsProvisioning__allow_seamless_authorized_provisioning", false);
    alwaysProvisionThroughMobileNetwork = flagFactory.a("RcsProvisioning__always_provision_through_mobile_network", false);
    isAdditionalClientVersionsSupported = flagFactory.a("RcsProvisioning__is_additional_client_versions_supported", false);
    isCarrierAuthorizedForRejectMessage = flagFactory.a("RcsProvisioning__is_carrier_authorized_for_reject_message", false);
    isCarrierAuthorizedForWelcomeMessage = flagFactory.a("RcsProvisioning__is_carrier_authorized_for_welcome_message", false);
    // Taken as milliseconds, as the name says, 600000 is 600 seconds, or ten minutes.
    otpTimeoutMillis = flagFactory.a("RcsProvisioning__otp_timeout_millis", 600000L);
    // A plain count of 10, with the L suffix so that the literal is a long like the field's type.
    pev2MaxReplayCount = flagFactory.a("RcsProvisioning__pev2_max_replay_count", 10L);
    pev2StateTimeoutEnabled = flagFactory.a("RcsProvisioning__pev2_state_timeout_enabled", true);
    // 300000 milliseconds is five minutes, half of the otpTimeoutMillis value above.
    pev2StateTimeoutMillis = flagFactory.a("RcsProvisioning__pev2_state_timeout_millis", 300000L);
    showGoogleTos = flagFactory.a("RcsProvisioning__show_google_tos", false);
    skipHeaderEnrichment = flagFactory.a("RcsProvisioning__skip_header_enrichment", false);
  }

  /**
   * Each accessor reads its static field, so the results are the same from any instance of this
   * class.
   */
  @Override public boolean allowManualPhoneNumberInput() {
    return allowManualPhoneNumberInput.b();
  }
  @Override public boolean allowSeamlessAuthorizedProvisioning() {
    return allowSeamlessAuthorizedProvisioning.b();
  }
  @Override public boolean alwaysProvisionThroughMobileNetwork() {
    return alwaysProvisionThroughMobileNetwork.b();
  }
  @Override public boolean isAdditionalClientVersionsSupported() {
    return isAdditionalClientVersionsSupported.b();
  }
  @Override public boolean isCarrierAuthorizedForRejectMessage() {
    return isCarrierAuthorizedForRejectMessage.b();
  }
  @Override public boolean isCarrierAuthorizedForWelcomeMessage() {
    return isCarrierAuthorizedForWelcomeMessage.b();
  }
  /**
   * Returns the long unchanged, and any conversion from milliseconds is up to the caller.
   */
  @Override public long otpTimeoutMillis() {
    return otpTimeoutMillis.b();
  }
  @Override public long pev2MaxReplayCount() {
    return pev2MaxReplayCount.b();
  }
  @Override public long pev2StateTimeoutMillis() {
    return pev2StateTimeoutMillis.b();
  }
  @Override public boolean showGoogleTos() {
    return showGoogleTos.b();
  }
  @Override public boolean skipHeaderEnrichment() {
    return skipHeaderEnrichment.b();
  }
}
