/*
 * Groups request body models; each pairs an abstract value type with static factories for its
 * concrete value class and its Gson adapter.
 */
package com.google.android.ims.payments.models.json;

import unnamed.Gson;
import unnamed.TypeAdapter;

public final class PaymentsJsonRequests {

  /**
   * Private so the holder class cannot be instantiated.
   */
  private PaymentsJsonRequests() {}

  /** Request body to send a transaction that was confirmed by the user. */
  public abstract static class SendPaymentTokenRequest {
    public abstract String getPaymentToken();
    public abstract String getTransactionId();

    public static SendPaymentTokenRequest create(
        final String paymentToken, final String transactionId) {
      return new AutoValue_PaymentsJsonRequests_SendPaymentTokenRequest(
          paymentToken, transactionId);
    }

    /**
     * Returns a new adapter on each call, bound to the given Gson.
     */
    public static TypeAdapter<SendPaymentTokenRequest> typeAdapter(
        final Gson gson) {
      return new AutoValue_PaymentsJsonRequests_SendPaymentTokenRequest
          .GsonTypeAdapter(gson);
    }
  }
}
