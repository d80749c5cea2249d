/*
 * Reads and writes a PaymentTokenData made of a nested PaymentSignatureData and two strings,
 * requestSignature and responseJson. The nested value goes through an adapter fetched by class
 * from the gson instance, and both strings share one lazily fetched string adapter. read() leaves
 * absent or null fields as null. write() passes the three names in order and sends null values to
 * e().
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

/**
 * Auto-generated code to parse PaymentTokenData items.
 */
final class AutoValue_PaymentTokenJsonModels_PaymentTokenData extends $AutoValue_PaymentTokenJsonModels_PaymentTokenData {

  /**
   * requestSignature and responseJson are both Strings, so swapping them still compiles; read()
   * passes signatureData, requestSignature and responseJson in that order.
   */
  public AutoValue_PaymentTokenJsonModels_PaymentTokenData(PaymentTokenJsonModels.PaymentSignatureData signatureData, String requestSignature, String responseJson) {
    super(signatureData, requestSignature, responseJson);
  }

  /** TypeAdapter for PaymentTokenJsonModels.PaymentTokenData. */
  public static final class GsonTypeAdapter extends itc<PaymentTokenJsonModels.PaymentTokenData> {

    private final isn gson;
    private volatile itc<String> string_adapter;
    /**
     * Fetched on first need and then reused. A null signatureData in either direction never
     * triggers the fetch.
     */
    private volatile itc<PaymentTokenJsonModels.PaymentSignatureData> paymentSignatureData_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public PaymentTokenJsonModels.PaymentTokenData read(iwt jsonReader) throws IOException {
      // Token 9 is a JSON null.
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();

      // Default values for autovalue attributes.
      PaymentTokenJsonModels.PaymentSignatureData signatureData = null;
      // Both string fields default to null and are replaced only by a non-null value under their
      // own name.
      String requestSignature = null;
      String responseJson = null;

      while (jsonReader.e()) {
        String _name = jsonReader.g();

        // A null value skips the switch, so the default, or an earlier value for the same name,
        // remains.
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }

        switch (_name) {
          case "signatureData":
            itc<PaymentTokenJsonModels.PaymentSignatureData> paymentSignatureData_adapter = this.paymentSignatureData_adapter;
            // The fetch happens inside the read loop, so input without signatureData never asks
            // the gson instance for this adapter.
            if (paymentSignatureData_adapter == null) { this.paymentSignatureData_adapter = paymentSignatureData_adapter = gson.a(PaymentTokenJsonModels.PaymentSignatureData.class); }
            signatureData =  paymentSignatureData_adapter.read(jsonReader);
            break;

          case "requestSignature":
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            requestSignature =  string_adapter.read(jsonReader);
            break;

          case "responseJson":
            string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            responseJson =  string_adapter.read(jsonReader);
            break;

          default:
            // Unknown names go through n() and are not stored in any field.
            jsonReader.n();
            break;
        }
      }
      jsonReader.d();

      return new AutoValue_PaymentTokenJsonModels_PaymentTokenData(signatureData, requestSignature, responseJson);
    }

    @Override
    public void write(iwv jsonWriter, PaymentTokenJsonModels.PaymentTokenData object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }

      jsonWriter.b();

      jsonWriter.a("signatureData");

      // Same lazy fetch as in read(); whichever method first meets a non-null signatureData stores
      // the adapter for both.
      if (object.getSignatureData() != null) {
        itc<PaymentTokenJsonModels.PaymentSignatureData> paymentSignatureData_adapter = this.paymentSignatureData_adapter;
        if (paymentSignatureData_adapter == null) { this.paymentSignatureData_adapter = paymentSignatureData_adapter = gson.a(PaymentTokenJsonModels.PaymentSignatureData.class); }
        paymentSignatureData_adapter.write(jsonWriter, object.getSignatureData());
      } else {
        jsonWriter.e();
      }

      // The order of a() calls here is fixed and does not depend on the order in which read() met
      // the names.
      jsonWriter.a("requestSignature");

      if (object.getRequestSignature() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getRequestSignature());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("responseJson");

      if (object.getResponseJson() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getResponseJson());
      } else {
        jsonWriter.e();
      }

      // Paired with b() at the start; the early return for a null object skips both.
      jsonWriter.d();
    }
  }
}
