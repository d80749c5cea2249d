/*
 * Reads and writes a PaymentLineItem as an object with four string fields, label, subtext,
 * currencyCode and value, all handled by one string adapter fetched lazily from the gson instance.
 * read() collects the fields into locals and then builds an instance through the constructor.
 * write() passes the four names in a fixed order and sends null values to e() instead of the
 * adapter.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

/**
 * Auto-generated code to parse PaymentLineItem items.
 */
final class AutoValue_PaymentTokenJsonModels_PaymentLineItem extends $AutoValue_PaymentTokenJsonModels_PaymentLineItem {

  /**
   * All four parameters are Strings, so a call with swapped arguments still compiles; read()
   * passes them in the order label, subtext, currencyCode, value.
   */
  public AutoValue_PaymentTokenJsonModels_PaymentLineItem(String label, String subtext, String currencyCode, String value) {
    super(label, subtext, currencyCode, value);
  }

  /** TypeAdapter for PaymentTokenJsonModels.PaymentLineItem. */
  public static final class GsonTypeAdapter extends itc<PaymentTokenJsonModels.PaymentLineItem> {

    private final isn gson;
    /**
     * Stays null until the first non-null string field is read or written, then is shared by all
     * four fields; being volatile, a value stored by one thread becomes visible to others.
     */
    private volatile itc<String> string_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public PaymentTokenJsonModels.PaymentLineItem read(iwt jsonReader) throws IOException {
      // Token 9 is a JSON null.
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();

      // Default values for autovalue attributes.
      String label = null;
      // Any field that is absent from the input, or given a null value, keeps this null when the
      // object is built.
      String subtext = null;
      String currencyCode = null;
      String value = null;

      while (jsonReader.e()) {
        String _name = jsonReader.g();

        // Skipping here leaves any earlier value in place, so {"label":"a","label":null} still
        // yields label "a".
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }

        // A name repeated with non-null values simply overwrites its local, so the last one wins:
        // {"value":"1","value":"2"} gives value "2".
        switch (_name) {
          case "label":
            // The volatile field is copied to a local once and the local is used for the read. Two
            // threads may each fetch an adapter at the same moment; the later store stays in the
            // field.
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            label =  string_adapter.read(jsonReader);
            break;

          case "subtext":
            string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            subtext =  string_adapter.read(jsonReader);
            break;

          case "currencyCode":
            string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            currencyCode =  string_adapter.read(jsonReader);
            break;

          case "value":
            string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            value =  string_adapter.read(jsonReader);
            break;

          default:
            // Names other than the four known ones take this branch through n(), and their values
            // are not stored in any field.
            jsonReader.n();
            break;
        }
      }
      jsonReader.d();

      return new AutoValue_PaymentTokenJsonModels_PaymentLineItem(label, subtext, currencyCode, value);
    }

    @Override
    public void write(iwv jsonWriter, PaymentTokenJsonModels.PaymentLineItem object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }

      jsonWriter.b();

      // a() is called for each of the four names in this order whether or not the value is null;
      // only a non-null value causes the string adapter to be fetched.
      jsonWriter.a("label");

      if (object.getLabel() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getLabel());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("subtext");

      if (object.getSubtext() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getSubtext());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("currencyCode");

      if (object.getCurrencyCode() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getCurrencyCode());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("value");

      if (object.getValue() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getValue());
      } else {
        jsonWriter.e();
      }

      jsonWriter.d();
    }
  }
}
