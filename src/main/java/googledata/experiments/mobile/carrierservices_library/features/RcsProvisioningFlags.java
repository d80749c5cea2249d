/*
 * Declares eleven provisioning values: eight booleans and three longs, two of them durations in
 * milliseconds by name and one a replay count.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RcsProvisioningFlags {
  boolean allowManualPhoneNumberInput();
  boolean allowSeamlessAuthorizedProvisioning();
  boolean alwaysProvisionThroughMobileNetwork();
  boolean isAdditionalClientVersionsSupported();
  boolean isCarrierAuthorizedForRejectMessage();
  boolean isCarrierAuthorizedForWelcomeMessage();
  long otpTimeoutMillis();
  long pev2MaxReplayCount();
  long pev2StateTimeoutMillis();
  boolean showGoogleTos();
  boolean skipHeaderEnrichment();
}
