package com.google.android.ims.payments.models.json;

import java.util.List;
import java.util.Map;

import unnamed.Gson;
import unnamed.TypeAdapter;

/**
 * Holder for the value types that make up a payment token. Each type has a create factory and a
 * Gson adapter factory.
 */
public final class PaymentTokenJsonModels {

  /**
   * This class is used as only a holder for the various models used for
   * payment tokenization and will never be instantiated.
   */
  private PaymentTokenJsonModels() {}

  /** Data used to authenticate a payment token. */
  public abstract static class PaymentTokenizationData {
    public abstract String getTokenizationType();
    public abstract Map<String, String> getParameters();

    /**
     * The tokenization type and parameters are passed on unchanged.
     */
    public static PaymentTokenizationData create(
        final String tokenizationType, final Map<String, String> parameters) {
      return new AutoValue_PaymentTokenJsonModels_PaymentTokenizationData(
          tokenizationType, parameters);
    }

    /**
     * Returns a new adapter on each call.
     */
    public static TypeAdapter<PaymentTokenizationData> typeAdapter(
        final Gson gson) {
      return new AutoValue_PaymentTokenJsonModels_PaymentTokenizationData
          .GsonTypeAdapter(gson);
    }
  }

  /**
   * Contains the data that is signed by the user for a payment.
   */
  public abstract static class PaymentSignatureData {
    /**
     * The business credential used to process the payment.
     */
    public abstract String getMerchantId();

    public abstract PaymentTokenizationData getTokenizationData();

    /**
     * Primary and secondary items are kept as separate lists, and the total is held apart in
     * getTotal.
     */
    public abstract List<PaymentLineItem> getPrimaryLineItems();

    public abstract List<PaymentLineItem> getSecondaryLineItems();

    /** The total of all line items. */
    public abstract PaymentLineItem getTotal();

    public static PaymentSignatureData create(
        final String merchantId,
        final PaymentTokenizationData tokenizationData,
        final List<PaymentLineItem> primaryLineItems,
        final List<PaymentLineItem> secondaryLineItems,
        final PaymentLineItem total) {
      return new AutoValue_PaymentTokenJsonModels_PaymentSignatureData(
          merchantId, tokenizationData, primaryLineItems, secondaryLineItems,
          total);
    }

    public static TypeAdapter<PaymentSignatureData> typeAdapter(
        final Gson gson) {
      return new AutoValue_PaymentTokenJsonModels_PaymentSignatureData
          .GsonTypeAdapter(gson);
    }
  }

  /** A line item or total of a payment transaction. */
  public abstract static class PaymentLineItem {
    public abstract String getLabel();
    public abstract String getSubtext();
    public abstract String getCurrencyCode();
    /**
     * The amount is kept as a string, so no numeric parsing or rounding happens in this model.
     */
    public abstract String getValue();

    public static PaymentLineItem create(
        final String label,
        final String subtext,
        final String currencyCode,
        final String value) {
      return new AutoValue_PaymentTokenJsonModels_PaymentLineItem(
          label, subtext, currencyCode, value);
    }

    public static TypeAdapter<PaymentLineItem> typeAdapter(final Gson gson) {
      return new AutoValue_PaymentTokenJsonModels_PaymentLineItem
          .GsonTypeAdapter(gson);
    }
  }

  /**
   * A cryptographic token related to a payment transaction.
   */
  public abstract static class PaymentTokenData {
    /** The business provided payment transaction data that is being signed. */
    public abstract PaymentSignatureData getSignatureData();
    /** The user's signature of the payment transaction data being signed. */
    public abstract String getRequestSignature();
    /**
     * Holds JSON as a string, so it is serialized as one quoted string value, not as a nested
     * object.
     */
    public abstract String getResponseJson();

    /**
     * The three fields are passed straight to the generated class; this method itself adds no
     * checks.
     */
    public static PaymentTokenData create(
        final PaymentSignatureData signatureData,
        final String requestSignature,
        final String responseJson) {
      return new AutoValue_PaymentTokenJsonModels_PaymentTokenData(
          signatureData, requestSignature, responseJson);
    }

    public static TypeAdapter<PaymentTokenData> typeAdapter(final Gson gson) {
      return new AutoValue_PaymentTokenJsonModels_PaymentTokenData
          .GsonTypeAdapter(gson);
    }
  }
}
