/*
 * Picks an adapter for a requested type by testing the type's raw class against twelve payment
 * JSON model types in a fixed order, then returning that model's own typeAdapter(gson). Each model
 * supplies its own adapter, and this method only routes to it without keeping any state of its
 * own.
 */
package com.google.android.ims.payments.models.json;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwr;

public final class AutoValueGson_PaymentsTypeAdapterFactory extends PaymentsTypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> itc<T> create(isn gson, iwr<T> type) {
    // Only the raw class is compared, so any type arguments on the requested type are ignored, and
    // two parameterizations of one class get the same answer.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses of each model, such as a generated implementation
    // class. The first test that passes wins, so this order decides the result if one listed type
    // ever extends another.
    if (PaymentTokenJsonModels.PaymentLineItem.class.isAssignableFrom(rawType)) {
      // The cast to itc<T> is unchecked, which is why the method carries @SuppressWarnings; each
      // branch below repeats the same pattern.
      return (itc<T>) PaymentTokenJsonModels.PaymentLineItem.typeAdapter(gson);
    }
    if (PaymentTokenJsonModels.PaymentSignatureData.class.isAssignableFrom(rawType)) {
      return (itc<T>) PaymentTokenJsonModels.PaymentSignatureData.typeAdapter(gson);
    }
    if (PaymentTokenJsonModels.PaymentTokenData.class.isAssignableFrom(rawType)) {
      return (itc<T>) PaymentTokenJsonModels.PaymentTokenData.typeAdapter(gson);
    }
    if (PaymentTokenJsonModels.PaymentTokenizationData.class.isAssignableFrom(rawType)) {
      return (itc<T>) PaymentTokenJsonModels.PaymentTokenizationData.typeAdapter(gson);
    }
    if (PaymentsJsonRequests.SendPaymentTokenRequest.class.isAssignableFrom(rawType)) {
      return (itc<T>) PaymentsJsonRequests.SendPaymentTokenRequest.typeAdapter(gson);
    }
    if (PaymentsJsonResponses.GetPaymentTransactionStatusResponse.class.isAssignableFrom(rawType)) {
      return (itc<T>) PaymentsJsonResponses.GetPaymentTransactionStatusResponse.typeAdapter(gson);
    }
    if (PaymentsJsonResponses.SendPaymentTokenResponse.class.isAssignableFrom(rawType)) {
      return (itc<T>) PaymentsJsonResponses.SendPaymentTokenResponse.typeAdapter(gson);
    }
    if (WebPaymentJsonModels.CardInfo.class.isAssignableFrom(rawType)) {
      return (itc<T>) WebPaymentJsonModels.CardInfo.typeAdapter(gson);
    }
    if (WebPaymentJsonModels.CardRequirements.class.isAssignableFrom(rawType)) {
      return (itc<T>) WebPaymentJsonModels.CardRequirements.typeAdapter(gson);
    }
    if (WebPaymentJsonModels.PaymentData.class.isAssignableFrom(rawType)) {
      return (itc<T>) WebPaymentJsonModels.PaymentData.typeAdapter(gson);
    }
    if (WebPaymentJsonModels.PaymentMethodTokenizationParameters.class.isAssignableFrom(rawType)) {
      return (itc<T>) WebPaymentJsonModels.PaymentMethodTokenizationParameters.typeAdapter(gson);
    }
    if (WebPaymentJsonModels.WalletParameters.class.isAssignableFrom(rawType)) {
      return (itc<T>) WebPaymentJsonModels.WalletParameters.typeAdapter(gson);
    }
    // Reached when none of the twelve model types is a supertype of the raw class (for example
    // String), so this method supplies no adapter for it.
    return null;
  }
}
