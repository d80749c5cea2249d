/*
 * Exposes nine payment settings as static methods. Each method reads INSTANCE, asks it for the
 * current flags object and calls the method of the same name on it. Loading this class builds
 * INSTANCE, which constructs the Impl class, so the Impl's static flag setup runs first.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RbmPayments implements ehu<RbmPaymentsFlags> {
  public static RbmPayments INSTANCE = new RbmPayments();
  public final ehu<RbmPaymentsFlags> supplier;

  public static boolean enablePaymentsV1WhenRcsEngineRunningInBugleApk() { return INSTANCE.get().enablePaymentsV1WhenRcsEngineRunningInBugleApk(); }
  public static boolean enablePaymentsV1WhenRcsEngineRunningInCsApk() { return INSTANCE.get().enablePaymentsV1WhenRcsEngineRunningInCsApk(); }
  public static String paymentTypePayWithGoogle() { return INSTANCE.get().paymentTypePayWithGoogle(); }
  public static long paymentsHttpConnectTimeoutSeconds() { return INSTANCE.get().paymentsHttpConnectTimeoutSeconds(); }
  public static long paymentsHttpMaxRetries() { return INSTANCE.get().paymentsHttpMaxRetries(); }
  public static long paymentsHttpReadTimeoutSeconds() { return INSTANCE.get().paymentsHttpReadTimeoutSeconds(); }
  public static long paymentsHttpWriteTimeoutSeconds() { return INSTANCE.get().paymentsHttpWriteTimeoutSeconds(); }
  public static String platformDomainOverride() { return INSTANCE.get().platformDomainOverride(); }
  public static String whitelistedBotDomains() { return INSTANCE.get().whitelistedBotDomains(); }

  /**
   * Lets callers or tests supply a different flags source. The result of eht.a is kept in a final
   * field, so an instance never changes its source after construction.
   */
  public RbmPayments(ehu<RbmPaymentsFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RbmPayments() {
    this(eht.a(new RbmPaymentsFlagsImpl()));
  }

  @Override public RbmPaymentsFlags get() { return supplier.get(); }
}
