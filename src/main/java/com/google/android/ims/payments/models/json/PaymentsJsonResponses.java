package com.google.android.ims.payments.models.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.Gson;
import unnamed.TypeAdapter;

/** Common response messages for payments. */
public final class PaymentsJsonResponses {

  /**
   * Known status strings. The Status annotations below carry no list of values, so they do not
   * restrict getStatus to these constants.
   */
  public static final String SUCCESS_STATUS = "SUCCESS";
  public static final String EXPIRED_STATUS = "EXPIRED";
  public static final String VALID_STATUS = "VALID";
  public static final String GATEWAY_ERROR_STATUS = "GATEWAY_ERROR";

  private PaymentsJsonResponses() {}

  /** Response from a send payment token request. */
  public abstract static class SendPaymentTokenResponse {
    /**
     * Source retention means the annotation is dropped at compile time and nothing checks it at
     * run time. Any string can be passed as status.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    /** An error to be shown to the user if an error is encountered. */
    public abstract String getErrorDescription();
    @Status public abstract String getStatus();

    public static SendPaymentTokenResponse create(
        final String errorDescription, @Status final String status) {
      return new AutoValue_PaymentsJsonResponses_SendPaymentTokenResponse(
          errorDescription, status);
    }

    public static TypeAdapter<SendPaymentTokenResponse> typeAdapter(
        final Gson gson) {
      return new AutoValue_PaymentsJsonResponses_SendPaymentTokenResponse
          .GsonTypeAdapter(gson);
    }
  }

  /** The transaction status between the transaction call and the server. */
  public abstract static class GetPaymentTransactionStatusResponse {
    /**
     * This annotation is separate from the one above with the same name. It is also source-only
     * and unchecked.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}
    /** An error to be shown to the user if an error is encountered. */
    public abstract String getErrorDescription();
    @Status public abstract String getStatus();

    public static GetPaymentTransactionStatusResponse create(
        final String errorDescription, @Status final String status) {
      return new AutoValue_PaymentsJsonResponses_GetPaymentTransactionStatusResponse(
          errorDescription, status);
    }

    public static TypeAdapter<GetPaymentTransactionStatusResponse> typeAdapter(
        final Gson gson) {
      return new AutoValue_PaymentsJsonResponses_GetPaymentTransactionStatusResponse
          .GsonTypeAdapter(gson);
    }
  }
}
