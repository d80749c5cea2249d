/*
 * Reads and writes a PaymentTokenizationData with a tokenizationType string and a parameters map
 * of string keys to string values. The map goes through an adapter fetched from the gson instance
 * for the parameterized type Map<String, String>, and the string through a separately cached
 * string adapter. read() starts parameters as an empty map and tokenizationType as null. write()
 * passes both names in order and sends null values to e().
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwr;
import unnamed.iwt;
import unnamed.iwv;

/**
 * Auto-generated code to parse PaymentTokenizationData items.
 */
final class AutoValue_PaymentTokenJsonModels_PaymentTokenizationData extends $AutoValue_PaymentTokenJsonModels_PaymentTokenizationData {

  public AutoValue_PaymentTokenJsonModels_PaymentTokenizationData(String tokenizationType, Map<String, String> parameters) {
    super(tokenizationType, parameters);
  }

  /** TypeAdapter for PaymentTokenJsonModels.PaymentTokenizationData. */
  public static final class GsonTypeAdapter extends itc<PaymentTokenJsonModels.PaymentTokenizationData> {

    private final isn gson;
    private volatile itc<String> string_adapter;
    /**
     * Named after its type rather than the field; the locals called parameters_adapter in read()
     * and write() hold copies of this field.
     */
    private volatile itc<Map<String, String>> map__string_string_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    /**
     * The unchecked warning comes from casting the adapter fetched for the parameterized Map type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PaymentTokenJsonModels.PaymentTokenizationData read(iwt jsonReader) throws IOException {
      // Token 9 is a JSON null.
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();

      // Default values for autovalue attributes.
      String tokenizationType = null;
      // An absent or null parameters field leaves this empty immutable map, so the built object
      // holds an empty map rather than null; putting into it throws UnsupportedOperationException.
      Map<String, String> parameters = Collections.emptyMap();

      while (jsonReader.e()) {
        String _name = jsonReader.g();

        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }

        switch (_name) {
          case "tokenizationType":
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            tokenizationType =  string_adapter.read(jsonReader);
            break;

          case "parameters":
            itc<Map<String, String>> parameters_adapter = this.map__string_string_adapter;
            // The type object carries both type arguments, so the adapter is requested for
            // Map<String, String> rather than a raw Map. A repeated parameters name replaces the
            // whole map instead of merging the two.
            if (parameters_adapter == null) { this.map__string_string_adapter = parameters_adapter = (itc<Map<String, String>>) gson.a(iwr.getParameterized(Map.class, String.class, String.class)); }
            parameters =  parameters_adapter.read(jsonReader);
            break;

          default:
            // Unknown names go through n() and are not stored in any field.
            jsonReader.n();
            break;
        }
      }
      jsonReader.d();

      return new AutoValue_PaymentTokenJsonModels_PaymentTokenizationData(tokenizationType, parameters);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(iwv jsonWriter, PaymentTokenJsonModels.PaymentTokenizationData object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }

      jsonWriter.b();

      jsonWriter.a("tokenizationType");

      if (object.getTokenizationType() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getTokenizationType());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("parameters");

      // An empty map is not null and goes through the map adapter; only a null map from a directly
      // constructed instance reaches e().
      if (object.getParameters() != null) {
        itc<Map<String, String>> parameters_adapter = this.map__string_string_adapter;

        if (parameters_adapter == null) {
          this.map__string_string_adapter = parameters_adapter = (itc<Map<String, String>>) gson.a(iwr.getParameterized(Map.class, String.class, String.class));
        }

        parameters_adapter.write(jsonWriter, object.getParameters());
      } else {
        jsonWriter.e();
      }

      // Paired with b() at the start, after both names have been passed in a fixed order.
      jsonWriter.d();
    }
  }
}
