/*
 * Converts a payment-token request with two string properties, transactionId and paymentToken, to
 * and from JSON. The nested adapter writes both names in a fixed order. When reading, it fills
 * local variables from matching keys and then builds the request from them. Both properties share
 * one String adapter, which is fetched from gson on first use and cached in a volatile field.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_PaymentsJsonRequests_SendPaymentTokenRequest extends $AutoValue_PaymentsJsonRequests_SendPaymentTokenRequest {

  /**
   * Passes both values to the superclass unchanged. The read method calls this with whatever it
   * parsed, so either value may be null.
   */
  public AutoValue_PaymentsJsonRequests_SendPaymentTokenRequest(
      String transactionId,
      String paymentToken) {
    super(transactionId, paymentToken);
  }

  public static final class GsonTypeAdapter extends itc<PaymentsJsonRequests.SendPaymentTokenRequest> {

    private final isn gson;
    /**
     * Shared by both properties. It stays null until the first non-null value is written or a
     * value is read, and is then set from gson.a(String.class) and reused.
     */
    private volatile itc<String> string_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, PaymentsJsonRequests.SendPaymentTokenRequest object) throws IOException {
      // A null request goes only to jsonWriter.e(), with none of the b()/d() calls that wrap a
      // real object.
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("transactionId");
      if (object.getTransactionId() != null) {
        // The volatile field is copied to a local so that the null check and the write call below
        // use the same reference, even if another thread sets the field in between.
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getTransactionId());
      } else {
        jsonWriter.e();
      }
      jsonWriter.a("paymentToken");
      if (object.getPaymentToken() != null) {
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getPaymentToken());
      } else {
        jsonWriter.e();
      }
      jsonWriter.d();
    }
    @Override
    public PaymentsJsonRequests.SendPaymentTokenRequest read(iwt jsonReader) throws IOException {
      // token 9 is a JSON null
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      String transactionId = null;
      String paymentToken = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A null value is consumed and skipped, so the property keeps its null default. A later
        // key with the same name can still overwrite it.
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        // Each case overwrites its local, so with duplicate keys the last one wins:
        // {"transactionId":"a","transactionId":"b"} gives "b". Keys absent from the input leave
        // the value null.
        switch (_name) {
          case "transactionId": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            transactionId = string_adapter.read(jsonReader);
            continue;
          }
          case "paymentToken": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            paymentToken = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other name goes to jsonReader.n(). This branch has no continue, so it falls out
            // of the switch to the next loop test.
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_PaymentsJsonRequests_SendPaymentTokenRequest(
          transactionId,
          paymentToken);
    }
  }

}
