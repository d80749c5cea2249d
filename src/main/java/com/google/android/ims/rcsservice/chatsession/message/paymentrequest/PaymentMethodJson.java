/*
 * Holds a payment method parsed from a payment request's JSON and turns it into a PaymentMethod
 * once the required fields are present. toPaymentMethod first runs isValid, which requires a
 * merchant ID, at least one supported card network, at least one card type, and token data with a
 * tokenization type. Only then does it copy the fields into the builder; otherwise it returns
 * null. Token parameters come from a custom deserializer and fall back to an empty map.
 */
package com.google.android.ims.rcsservice.chatsession.message.paymentrequest;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.ims.rcsservice.businesspayments.PaymentMethod;

import java.util.Arrays;
import java.util.Map;

import unnamed.JsonDeserializeWith;
import unnamed.JsonField;

/**
 * Json model of a payment method of a payment request.
 */
public class PaymentMethodJson {

  public static class TokenData {
    @JsonField
    private String tokenizationType;
    @JsonField
    @JsonDeserializeWith(PaymentMethodTokenParametersDeserializer.class)
    private Map<String, String> parameters;

    /**
     * Only the tokenization type is required here; parameters may be absent, and
     * getTokenParameters covers that case.
     */
    public boolean isValid() {
      return !TextUtils.isEmpty(tokenizationType);
    }
  }

  @JsonField
  private String paymentMethod;
  @JsonField
  private String merchantId;
  @JsonField
  private String[] supportedCardNetworks;
  @JsonField
  private String[] supportedCardTypes;
  @JsonField
  private String billingAddressFormat;
  @JsonField
  private boolean billingAddressRequired;
  @JsonField
  private TokenData tokenizationData;

  /**
   * Returns a new empty map when the token data or its parameters are missing, so
   * putAllTokenParameters never receives null.
   */
  private Map<String, String> getTokenParameters() {
    if (tokenizationData != null && tokenizationData.parameters != null) {
      return tokenizationData.parameters;
    }
    return new ArrayMap<>();
  }

  /**
   * The paymentMethod string and the billing address fields are not checked, so an empty
   * paymentMethod still passes and goes to PaymentMethod.getPaymentType unchanged.
   */
  public boolean isValid() {
    return !TextUtils.isEmpty(merchantId)
        && supportedCardNetworks != null && supportedCardNetworks.length > 0
        && supportedCardTypes != null && supportedCardTypes.length > 0
        && tokenizationData != null && tokenizationData.isValid();
  }
  
  public PaymentMethod toPaymentMethod() {
    if (isValid()) {
      return PaymentMethod.builder()
          .merchantId(merchantId)
          .type(PaymentMethod.getPaymentType(paymentMethod))
          .billingAddressRequired(billingAddressRequired)
          .billingAddressFormat(billingAddressFormat)
          .tokenizationType(tokenizationData.tokenizationType)
          .addAllSupportedCardNetworks(Arrays.asList(supportedCardNetworks))
          .addAllSupportedCardTypes(Arrays.asList(supportedCardTypes))
          .putAllTokenParameters(getTokenParameters())
          .build();
    }
    return null;
  }
}
