/*
 * Creates the payment flag objects once, in a static block that runs when this class is first
 * instantiated, and keeps them in static fields shared by every instance. Each interface method
 * calls b() on its field on every request rather than once in a constructor.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RbmPaymentsFlagsImpl implements RbmPaymentsFlags {
  public static final eeq<Boolean> enablePaymentsV1WhenRcsEngineRunningInBugleApk;
  public static final eeq<Boolean> enablePaymentsV1WhenRcsEngineRunningInCsApk;
  public static final eeq<String> paymentTypePayWithGoogle;
  public static final eeq<Long> paymentsHttpConnectTimeoutSeconds;
  public static final eeq<Long> paymentsHttpMaxRetries;
  public static final eeq<Long> paymentsHttpReadTimeoutSeconds;
  public static final eeq<Long> paymentsHttpWriteTimeoutSeconds;
  public static final eeq<String> platformDomainOverride;
  public static final eeq<Long> retrieveTransactionStatusIntervalMinutes;
  public static final eeq<Boolean> useGooglePayTestEnvironment;
  public static final eeq<String> whitelistedBotDomains;
  static {
    // Every flag here comes from this one factory, which is built from the same package string and
    // in the same way as in the other flag classes.
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    // Each key is the class prefix, two underscores and the snake-case name. The second argument
    // has the field's type, for example false for an eeq<Boolean>.
    enablePaymentsV1WhenRcsEngineRunningInBugleApk = flagFactory.a("RbmPayments__enable_payments_v1_when_rcs_engine_running_in_bugle_apk", false);
    enablePaymentsV1WhenRcsEngineRunningInCsApk = flagFactory.a("RbmPayments__enable_payments_v1_when_rcs_engine_running_in_cs_apk", false);
    paymentTypePayWithGoogle = flagFactory.a("RbmPayments__payment_type_pay_with_google", "https://paywith.google.com/pay");
    // The L suffix makes each numeric literal a long, in line with the eeq<Long> fields. Connect,
    // read and write each have their own 30-second setting, so each can be changed alone.
    paymentsHttpConnectTimeoutSeconds = flagFactory.a("RbmPayments__payments_http_connect_timeout_seconds", 30L);
    // This 3 is a count of retries, not a duration, even though it is held as a long like the
    // timeouts.
    paymentsHttpMaxRetries = flagFactory.a("RbmPayments__payments_http_max_retries", 3L);
    paymentsHttpReadTimeoutSeconds = flagFactory.a("RbmPayments__payments_http_read_timeout_seconds", 30L);
    paymentsHttpWriteTimeoutSeconds = flagFactory.a("RbmPayments__payments_http_write_timeout_seconds", 30L);
    platformDomainOverride = flagFactory.a("RbmPayments__platform_domain_override", "");
    retrieveTransactionStatusIntervalMinutes = flagFactory.a("RbmPayments__retrieve_transaction_status_interval_minutes", 20L);
    useGooglePayTestEnvironment = flagFactory.a("RbmPayments__use_google_pay_test_environment", false);
    // The value is handed out as one raw string with its trailing '|' included, and no splitting
    // happens in this class.
    whitelistedBotDomains = flagFactory.a("RbmPayments__whitelisted_bot_domains", "rbm.goog|");
  }

  /**
   * The accessors only call b() on static fields, so two instances of this class return the same
   * values.
   */
  @Override public boolean enablePaymentsV1WhenRcsEngineRunningInBugleApk() {
    return enablePaymentsV1WhenRcsEngineRunningInBugleApk.b();
  }
  @Override public boolean enablePaymentsV1WhenRcsEngineRunningInCsApk() {
    return enablePaymentsV1WhenRcsEngineRunningInCsApk.b();
  }
  @Override public String paymentTypePayWithGoogle() {
    return paymentTypePayWithGoogle.b();
  }
  @Override public long paymentsHttpConnectTimeoutSeconds() {
    return paymentsHttpConnectTimeoutSeconds.b();
  }
  @Override public long paymentsHttpMaxRetries() {
    return paymentsHttpMaxRetries.b();
  }
  @Override public long paymentsHttpReadTimeoutSeconds() {
    return paymentsHttpReadTimeoutSeconds.b();
  }
  @Override public long paymentsHttpWriteTimeoutSeconds() {
    return paymentsHttpWriteTimeoutSeconds.b();
  }
  @Override public String platformDomainOverride() {
    return platformDomainOverride.b();
  }
  @Override public String whitelistedBotDomains() {
    return whitelistedBotDomains.b();
  }
}
