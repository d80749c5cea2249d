package com.google.android.ims.payments.models.json;

import java.util.Map;
import java.util.Set;

import unnamed.Gson;
import unnamed.TypeAdapter;

/**
 * Holder for the Web Payments value types. Each has a create factory and a Gson adapter factory.
 */
public final class WebPaymentJsonModels {

  /**
   * This class is used as only a holder for the various models used for
   * Web Payments and will never be instantiated.
   */
  private WebPaymentJsonModels() {}
  /**
   * Final payload data resulting from a successful payment transaction.
   */
  public abstract static class PaymentData {
    public abstract CardInfo getCardInfo();

    public static PaymentData create(
        final String merchantName, final String cardDescription) {
      return new AutoValue_WebPaymentJsonModels_PaymentData(
          CardInfo.create(cardDescription));
    }

    public static TypeAdapter<PaymentData> typeAdapter(final Gson gson) {
      return new AutoValue_WebPaymentJsonModels_PaymentData.GsonTypeAdapter(gson);
    }
  }

  /** Holds information about the final payment card selected by the user. */
  public abstract static class CardInfo {
    /**
     * Provides a descriptor to inform the user as to which of their cards this
     * payment instrument represents.
     */
    public abstract String getCardDescription();

    public static CardInfo create(final String cardDescription) {
      return new AutoValue_WebPaymentJsonModels_CardInfo(cardDescription);
    }

    public static TypeAdapter<CardInfo> typeAdapter(final Gson gson) {
      return new AutoValue_WebPaymentJsonModels_CardInfo.GsonTypeAdapter(gson);
    }
  }

  /**
   * Payment model configuration: PaymentTokenizationType model
   * Holds information about the intended tokenization solution as well as
   * any necessary configuration data required to authenticate with the
   * provider.
   */
  public abstract static class PaymentMethodTokenizationParameters {
    /**
     * Indicates which of the payment gateway's tokenization solutions is being
     * used to authenticate credentials.
     */
    public abstract String getTokenizationType();
    /**
     * Configuration for the tokenization provider, as plain string keys and values. Nested or
     * numeric values must be given as strings.
     */
    public abstract Map<String, String> getParameters();

    public static PaymentMethodTokenizationParameters create(
        final String tokenizationType, final Map<String, String> parameters) {
      return new AutoValue_WebPaymentJsonModels_PaymentMethodTokenizationParameters(
          tokenizationType, parameters);
    }

    public static TypeAdapter<PaymentMethodTokenizationParameters> typeAdapter(
        final Gson gson) {
      return new AutoValue_WebPaymentJsonModels_PaymentMethodTokenizationParameters.GsonTypeAdapter(gson);
    }
  }

  /**
   * Payment model configuration: Filters which cards should be displayed to the
   * user as well as which information about the card holder, should be returned
   * as part of the payment data.
   */
  public abstract static class CardRequirements {

    /**
     * Specifies which card networks are allowed by the payment processor.
     */
    public abstract Set<String> getAllowedCardNetworks();
    /**
     * A primitive, so unlike the format string below it can never be null.
     */
    public abstract boolean isBillingAddressRequired();
    public abstract String getBillingAddressFormat();

    public static CardRequirements create(
        final Set<String> allowedCardNetworks,
        final boolean billingAddressRequired,
        final String billingAddressFormat) {
      return new AutoValue_WebPaymentJsonModels_CardRequirements(
          allowedCardNetworks, billingAddressRequired, billingAddressFormat);
    }

    public static TypeAdapter<CardRequirements> typeAdapter(final Gson gson) {
      return new AutoValue_WebPaymentJsonModels_CardRequirements.GsonTypeAdapter(gson);
    }
  }

  /**
   * All (configuration) information the implementing PaymentMethod requires to
   * process payments.
   */
  public abstract static class WalletParameters {
    public abstract String getMerchantId();
    /**
     * When read by the adapter, a missing or null apiVersion gives 0 and a missing or null
     * emailRequired gives false.
     */
    public abstract int getApiVersion();
    public abstract boolean isEmailRequired();
    /**
     * The adapter reads a missing or null key as an empty set, while a null value is written as
     * JSON null.
     */
    public abstract Set<String> getAllowedPaymentMethods();
    public abstract PaymentMethodTokenizationParameters
        getPaymentMethodTokenizationParameters();
    public abstract CardRequirements getCardRequirements();

    public static WalletParameters create(
        final String merchantId,
        final int apiVersion,
        final boolean emailRequired,
        final Set<String> allowedPaymentMethods,
        final PaymentMethodTokenizationParameters
            paymentMethodTokenizationParameters,
        final CardRequirements cardRequirements) {
      return new AutoValue_WebPaymentJsonModels_WalletParameters(
          merchantId, apiVersion, emailRequired, allowedPaymentMethods,
          paymentMethodTokenizationParameters, cardRequirements);
    }

    /**
     * Returns a new adapter on each call, so cached nested adapters are not shared between calls.
     */
    public static TypeAdapter<WalletParameters> typeAdapter(final Gson gson) {
      return new AutoValue_WebPaymentJsonModels_WalletParameters.GsonTypeAdapter(gson);
    }
  }
}
