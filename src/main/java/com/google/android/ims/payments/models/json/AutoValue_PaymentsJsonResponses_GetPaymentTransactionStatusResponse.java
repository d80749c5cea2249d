/*
 * Converts a transaction-status response with two string properties, status and errorDescription,
 * to and from JSON. Writing emits status first and then errorDescription, each as a name followed
 * by its value, or by jsonWriter.e() when the value is null. Reading starts both values at null,
 * walks the object's names and builds the response from what it found.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_PaymentsJsonResponses_GetPaymentTransactionStatusResponse extends $AutoValue_PaymentsJsonResponses_GetPaymentTransactionStatusResponse {

  /**
   * Hands status and errorDescription to the superclass in that order. The parameter order must
   * match the call at the end of read, or the two strings would be swapped.
   */
  public AutoValue_PaymentsJsonResponses_GetPaymentTransactionStatusResponse(
      String status,
      String errorDescription) {
    super(status, errorDescription);
  }

  public static final class GsonTypeAdapter extends itc<PaymentsJsonResponses.GetPaymentTransactionStatusResponse> {

    private final isn gson;
    /**
     * A single String adapter serves both properties. It is fetched lazily on first use and kept
     * for later calls on this adapter instance.
     */
    private volatile itc<String> string_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, PaymentsJsonResponses.GetPaymentTransactionStatusResponse object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("status");
      if (object.getStatus() != null) {
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getStatus());
      } else {
        jsonWriter.e();
      }
      jsonWriter.a("errorDescription");
      // As with status, a null errorDescription still emits its name, followed by jsonWriter.e()
      // instead of a string.
      if (object.getErrorDescription() != null) {
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getErrorDescription());
      } else {
        jsonWriter.e();
      }
      jsonWriter.d();
    }
    @Override
    public PaymentsJsonResponses.GetPaymentTransactionStatusResponse read(iwt jsonReader) throws IOException {
      // token 9 is a JSON null
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      String status = null;
      String errorDescription = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // For example, {"status":null,"errorDescription":"x"} skips the null here, leaving status
        // null and errorDescription "x".
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "status": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            status = string_adapter.read(jsonReader);
            continue;
          }
          case "errorDescription": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            errorDescription = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Names other than the two known ones go to jsonReader.n(), and the loop moves on to
            // the next name.
            jsonReader.n();
          }
        }
      }
      // Reached once jsonReader.e() returns false. The response is built even if no key matched,
      // so {} gives one with both values null.
      jsonReader.d();
      return new AutoValue_PaymentsJsonResponses_GetPaymentTransactionStatusResponse(
          status,
          errorDescription);
    }
  }

}
