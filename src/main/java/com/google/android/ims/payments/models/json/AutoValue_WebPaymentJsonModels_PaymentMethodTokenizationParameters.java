/*
 * Converts payment-method tokenization parameters, a tokenization type string and a
 * string-to-string map of parameters, to and from JSON. The type uses a String adapter and the map
 * uses a Map<String, String> adapter; each is fetched from gson on first use and cached in its own
 * volatile field. Writing emits tokenizationType and then parameters. Reading starts from null and
 * an empty map and overwrites them with values from matching keys.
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

final class AutoValue_WebPaymentJsonModels_PaymentMethodTokenizationParameters extends $AutoValue_WebPaymentJsonModels_PaymentMethodTokenizationParameters {

  public AutoValue_WebPaymentJsonModels_PaymentMethodTokenizationParameters(
      String tokenizationType,
      Map<String, String> parameters) {
    super(tokenizationType, parameters);
  }

  public static final class GsonTypeAdapter extends itc<WebPaymentJsonModels.PaymentMethodTokenizationParameters> {

    private final isn gson;
    private volatile itc<String> string_adapter;
    /**
     * The lookup uses a Map type with String keys and String values, because Map.class alone would
     * carry neither type argument.
     */
    private volatile itc<Map<String, String>> map__string_string_adapter;
    /**
     * The reading default for parameters, so an absent or JSON-null parameters key yields an empty
     * map instead of null. Collections.emptyMap() is shared and immutable.
     */
    private static final Map<String, String> DEFAULT_PARAMETERS =
        Collections.emptyMap();

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, WebPaymentJsonModels.PaymentMethodTokenizationParameters object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("tokenizationType");
      if (object.getTokenizationType() != null) {
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getTokenizationType());
      } else {
        jsonWriter.e();
      }
      jsonWriter.a("parameters");
      // Only a non-null map reaches the adapter; a null one writes the parameters name followed by
      // jsonWriter.e().
      if (object.getParameters() != null) {
        itc<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
        if (map__string_string_adapter == null) {
          this.map__string_string_adapter = map__string_string_adapter =
              (itc<Map<String, String>>) this.gson.a(iwr.getParameterized(Map.class, String.class, String.class));
        }
        map__string_string_adapter.write(jsonWriter, object.getParameters());
      } else {
        jsonWriter.e();
      }
      jsonWriter.d();
    }
    @Override
    public WebPaymentJsonModels.PaymentMethodTokenizationParameters read(iwt jsonReader) throws IOException {
      // token 9 is a JSON null
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      String tokenizationType = null;
      // Unlike tokenizationType, the map does not default to null. {"tokenizationType":"x"} reads
      // as type "x" with an empty map.
      Map<String, String> parameters = DEFAULT_PARAMETERS;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Skipping JSON nulls here is what lets DEFAULT_PARAMETERS survive {"parameters":null}.
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "tokenizationType": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            tokenizationType = string_adapter.read(jsonReader);
            continue;
          }
          case "parameters": {
            itc<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
            if (map__string_string_adapter == null) {
              this.map__string_string_adapter = map__string_string_adapter =
                  (itc<Map<String, String>>) this.gson.a(iwr.getParameterized(Map.class, String.class, String.class));
            }
            // The map read here replaces the default entirely; its entries are not merged with any
            // earlier parameters key.
            parameters = map__string_string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Keys other than the two known names go to jsonReader.n() and change nothing.
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      // The type string comes first and the map second, in the same order as the constructor's
      // parameters.
      return new AutoValue_WebPaymentJsonModels_PaymentMethodTokenizationParameters(
          tokenizationType,
          parameters);
    }
  }

}
