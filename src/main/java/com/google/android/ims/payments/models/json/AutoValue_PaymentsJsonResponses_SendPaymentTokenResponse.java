/*
 * Converts a send-payment-token response, holding status and errorDescription strings, to and from
 * JSON. Writing emits the two names in a fixed order. Reading keeps null defaults, skips keys
 * whose value is JSON null or whose name is unknown, and builds the response from the collected
 * values. One String adapter, fetched on first use, handles both properties.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_PaymentsJsonResponses_SendPaymentTokenResponse extends $AutoValue_PaymentsJsonResponses_SendPaymentTokenResponse {

  /**
   * The argument order, status then errorDescription, must match the constructor call in read.
   */
  public AutoValue_PaymentsJsonResponses_SendPaymentTokenResponse(
      String status,
      String errorDescription) {
    super(status, errorDescription);
  }

  public static final class GsonTypeAdapter extends itc<PaymentsJsonResponses.SendPaymentTokenResponse> {

    private final isn gson;
    /**
     * Lazily filled from gson.a(String.class). It is volatile so that a value set by one thread is
     * visible to others using the same adapter.
     */
    private volatile itc<String> string_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, PaymentsJsonResponses.SendPaymentTokenResponse object) throws IOException {
      // A null response produces only the jsonWriter.e() call and returns before any property is
      // visited.
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("status");
      if (object.getStatus() != null) {
        // Reading the field once into a local keeps the check and the use on the same reference.
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getStatus());
      } else {
        jsonWriter.e();
      }
      jsonWriter.a("errorDescription");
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
    public PaymentsJsonResponses.SendPaymentTokenResponse read(iwt jsonReader) throws IOException {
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
        // The null is consumed without touching the locals, so {"status":null} reads the same as
        // {}.
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        // If a key repeats, its case runs again and the later value replaces the earlier one.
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
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      // Missing or null-valued keys arrive here as null, since no other default is set for either
      // property.
      return new AutoValue_PaymentsJsonResponses_SendPaymentTokenResponse(
          status,
          errorDescription);
    }
  }

}
