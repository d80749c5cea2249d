/*
 * Declares nine payment values: three timeouts in seconds by their names, a retry count, two
 * booleans and three raw strings whose parsing is left to callers.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RbmPaymentsFlags {
  boolean enablePaymentsV1WhenRcsEngineRunningInBugleApk();
  boolean enablePaymentsV1WhenRcsEngineRunningInCsApk();
  String paymentTypePayWithGoogle();
  long paymentsHttpConnectTimeoutSeconds();
  long paymentsHttpMaxRetries();
  long paymentsHttpReadTimeoutSeconds();
  long paymentsHttpWriteTimeoutSeconds();
  String platformDomainOverride();
  String whitelistedBotDomains();
}
