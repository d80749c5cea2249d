/*
 * Gathers eleven provisioning settings behind static methods. Each method reads INSTANCE, asks its
 * supplier for the current flags object and forwards the call. Creating INSTANCE while the class
 * loads constructs the Impl class, so its static flag setup finishes before any of these methods
 * returns.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RcsProvisioning implements ehu<RcsProvisioningFlags> {
  /**
   * Public and not final, so assigning a new instance, for example one built with the supplier
   * constructor, changes what every static method below returns.
   */
  public static RcsProvisioning INSTANCE = new RcsProvisioning();
  public final ehu<RcsProvisioningFlags> supplier;

  public static boolean allowManualPhoneNumberInput() { return INSTANCE.get().allowManualPhoneNumberInput(); }
  public static boolean allowSeamlessAuthorizedProvisioning() { return INSTANCE.get().allowSeamlessAuthorizedProvisioning(); }
  public static boolean alwaysProvisionThroughMobileNetwork() { return INSTANCE.get().alwaysProvisionThroughMobileNetwork(); }
  public static boolean isAdditionalClientVersionsSupported() { return INSTANCE.get().isAdditionalClientVersionsSupported(); }
  public static boolean isCarrierAuthorizedForRejectMessage() { return INSTANCE.get().isCarrierAuthorizedForRejectMessage(); }
  public static boolean isCarrierAuthorizedForWelcomeMessage() { return INSTANCE.get().isCarrierAuthorizedForWelcomeMessage(); }
  public static long otpTimeoutMillis() { return INSTANCE.get().otpTimeoutMillis(); }
  public static long pev2MaxReplayCount() { return INSTANCE.get().pev2MaxReplayCount(); }
  public static long pev2StateTimeoutMillis() { return INSTANCE.get().pev2StateTimeoutMillis(); }
  public static boolean showGoogleTos() { return INSTANCE.get().showGoogleTos(); }
  public static boolean skipHeaderEnrichment() { return INSTANCE.get().skipHeaderEnrichment(); }

  /**
   * Used to inject a different flags source; the no-argument form below builds one from the Impl
   * class.
   */
  public RcsProvisioning(ehu<RcsProvisioningFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RcsProvisioning() {
    this(eht.a(new RcsProvisioningFlagsImpl()));
  }

  @Override public RcsProvisioningFlags get() { return supplier.get(); }
}
