/*
 * Declares typed feature flags, each built from a string key and a default value through one
 * shared PhenotypeFlag.Factory. The flags are grouped into nested classes by the prefix their key
 * carries before the double underscore, such as BusinessInfoRetrieval or SipSettings. Each nested
 * class creates its constants once, when Java first initializes that class on its first use.
 * Callers read settings through the returned flag objects; the outer class holds no other state.
 */
package com.google.android.ims.library;

import unnamed.PhenotypeFlag;

public final class CSLibPhenotypeFlags {
    /**
     * Every flag below is created with this one factory, so all of them belong to the preferences
     * name passed here.
     */
    public static final PhenotypeFlag.Factory preferencesName = new PhenotypeFlag.Factory("carrierservices_library_phenotype_preferences");

    /**
     * The private constructor prevents instances; the class only serves as a namespace for the
     * static flag groups.
     */
    private CSLibPhenotypeFlags() {
    }

    /**
     * Timing and retry settings for business info retrieval. The feature stays off unless enabled
     * is overridden, because its default is false.
     */
    public static final class BusinessInfoRetrievalFlags {
        /**
         * The hex default 0x1e is 30 seconds.
         */
        public static final PhenotypeFlag<Long> clientRingingPeriodSec = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__client_ringing_period_sec", 0x1eL);
        /**
         * The hex default 0x78 is 120 seconds, four times the ringing period default.
         */
        public static final PhenotypeFlag<Long> clientTimeoutSec = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__client_timeout_sec", 0x78L);
        public static final PhenotypeFlag<String> debugBusinessInfoDomain = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__debug_business_info_domain", "");
        public static final PhenotypeFlag<Boolean> enabled = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__enabled", false);
        /**
         * Immediate retries default to a base of 2 seconds and a rate of 2, with at most 5
         * retries.
         */
        public static final PhenotypeFlag<Long> immediateRetryBackoffRateSec = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__immediate_retry_backoff_rate_sec", 2L);
        public static final PhenotypeFlag<Long> immediateRetryBackoffSec = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__immediate_retry_backoff_sec", 2L);
        public static final PhenotypeFlag<Long> maxImmediateRetries = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__max_immediate_retries", 5L);
        /**
         * Server retries have their own defaults, a base of 300 seconds and a rate of 3, separate
         * from the immediate-retry flags so the two can be tuned independently.
         */
        public static final PhenotypeFlag<Long> serverRetryBackoffRate = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__server_retry_backoff_rate", 3L);
        public static final PhenotypeFlag<Long> serverRetryBackoffSec = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__server_retry_backoff_sec", 300L);
        public static final PhenotypeFlag<String> verifiedPlatformDomains = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "BusinessInfoRetrieval__verified_platform_domains", "");
    }

    /**
     * Library-wide switches: logging defaults to on and the IPv6 preference defaults to off.
     */
    public static final class CsLibSettingsFlags {
        public static final PhenotypeFlag<Boolean> enableCslibClearcutLogging = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "CsLibSettings__enable_cslib_clearcut_logging", true);
        public static final PhenotypeFlag<Boolean> preferIpv6 = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "CsLibSettings__prefer_ipv6", false);
    }

    /**
     * The public enriched-calling API is off by default; the two package-name flags are separate
     * string settings.
     */
    public static final class EnrichedCallingPublicApiFlags {
        public static final PhenotypeFlag<Boolean> enabled = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "EnrichedCallingPublicAPI__enabled", false);
        public static final PhenotypeFlag<String> expectedDefaultDialerPackageName = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "EnrichedCallingPublicAPI__expected_default_dialer_package_name", "");
        public static final PhenotypeFlag<String> incomingContentListenerPackageName = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "EnrichedCallingPublicAPI__incoming_content_listener_package_name", "");
    }

    /**
     * The key ends in "enable", not "enabled" as in the other groups, and the key string, not the
     * field name, identifies the flag.
     */
    public static final class RbmFlags {
        public static final PhenotypeFlag<Boolean> enabled = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "Rbm__enable", false);
    }

    public static final class RbmPaymentsFlags {
        /**
         * Payments v1 is gated by two separate flags that depend on which package runs the RCS
         * engine; both default to false.
         */
        public static final PhenotypeFlag<Boolean> enablePaymentsV1WhenRcsEngineRunningInBugleApk = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__enable_payments_v1_when_rcs_engine_running_in_bugle_apk", false);
        public static final PhenotypeFlag<Boolean> enablePaymentsV1WhenRcsEngineRunningInCsApk = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__enable_payments_v1_when_rcs_engine_running_in_cs_apk", false);
        public static final PhenotypeFlag<String> paymentTypePayWithGoogle = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__payment_type_pay_with_google", "https://paywith.google.com/pay");
        /**
         * The connect, read and write timeouts each default to 30 seconds, and requests are
         * retried at most 3 times by default.
         */
        public static final PhenotypeFlag<Long> paymentsHttpConnectTimeoutSeconds = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__payments_http_connect_timeout_seconds", 30L);
        public static final PhenotypeFlag<Long> paymentsHttpMaxRetries = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__payments_http_max_retries", 3L);
        public static final PhenotypeFlag<Long> paymentsHttpReadTimeoutSeconds = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__payments_http_read_timeout_seconds", 30L);
        public static final PhenotypeFlag<Long> paymentsHttpWriteTimeoutSeconds = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__payments_http_write_timeout_seconds", 30L);
        public static final PhenotypeFlag<String> platformDomainOverride = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__platform_domain_override", "");
        /**
         * The default interval between transaction status checks is 20 minutes.
         */
        public static final PhenotypeFlag<Long> retrieveTransactionStatusIntervalMinutes = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__retrieve_transaction_status_interval_minutes", 20L);
        public static final PhenotypeFlag<Boolean> useGooglePayTestEnvironment = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__use_google_pay_test_environment", false);
        public static final PhenotypeFlag<String> whitelistedBotDomains = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmPayments__whitelisted_bot_domains", "rbm.goog|");
    }

    /**
     * Carousels and standalone cards have separate switches, and both default to off.
     */
    public static final class RbmRichCardsFlags {
        public static final PhenotypeFlag<Boolean> enableCarousels = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmRichCards__enable_carousels", false);
        public static final PhenotypeFlag<Boolean> enableStandaloneCards = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RbmRichCards__enable_standalone_cards", false);
    }

    public static final class RcsFileTransferFlags {
        /**
         * Defaults to true, unlike most boolean flags here, which default to false.
         */
        public static final PhenotypeFlag<Boolean> ignoreFtauth = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RcsFileTransfer__ignore_ftauth", true);
    }

    /**
     * Provisioning permissions and timing; every boolean in this group defaults to false.
     */
    public static final class RcsProvisioningFlags {
        public static final PhenotypeFlag<Boolean> allowSeamlessAuthorizedProvisioning = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RcsProvisioning__allow_seamless_authorized_provisioning", false);
        public static final PhenotypeFlag<Boolean> isAdditionalClientVersionsSupported = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RcsProvisioning__is_additional_client_versions_supported", false);
        public static final PhenotypeFlag<Boolean> isCarrierAuthorizedForRejectMessage = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RcsProvisioning__is_carrier_authorized_for_reject_message", false);
        public static final PhenotypeFlag<Boolean> isCarrierAuthorizedForWelcomeMessage = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RcsProvisioning__is_carrier_authorized_for_welcome_message", false);
        /**
         * 60000 milliseconds is a 60-second default.
         */
        public static final PhenotypeFlag<Long> otpTimeoutMillis = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "RcsProvisioning__otp_timeout_millis", 60000L);
    }

    /**
     * SIP header and feature switches; all default to off except the event id header, which
     * defaults to on.
     */
    public static final class SipSettingsFlags {
        public static final PhenotypeFlag<Boolean> enableCpm = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SipSettings__enable_cpm", false);
        public static final PhenotypeFlag<Boolean> enableInDialogRefer = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SipSettings__enable_in_dialog_refer", false);
        public static final PhenotypeFlag<Boolean> enablePAccessNetworkInfoHeader = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SipSettings__enable_p_access_network_info_header", false);
        public static final PhenotypeFlag<Boolean> enableSipAlias = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SipSettings__enable_sip_alias", false);
        public static final PhenotypeFlag<Boolean> enableXGoogleEventIdHeader = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SipSettings__enable_x_google_event_id_header", true);
    }

    /**
     * Every SMS sharing switch defaults to false, so incoming links are not processed unless the
     * flags are overridden.
     */
    public static final class SmsSharingFlags {
        public static final PhenotypeFlag<Boolean> enableSmsSharing = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SmsSharing__enable_sms_sharing", false);
        public static final PhenotypeFlag<Boolean> forceEnvSupport = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SmsSharing__force_env_support", false);
        public static final PhenotypeFlag<Boolean> processIncomingFileTransferLink = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SmsSharing__process_incoming_file_transfer_link", false);
        public static final PhenotypeFlag<Boolean> processIncomingGeolocationLink = PhenotypeFlag.create(CSLibPhenotypeFlags.preferencesName, "SmsSharing__process_incoming_geolocation_link", false);
    }
}
