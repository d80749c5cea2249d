/*
 * Converts a card-info object with one string property, cardDescription, to and from JSON, using a
 * String adapter that is fetched from gson on first use and cached in a volatile field.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_WebPaymentJsonModels_CardInfo extends $AutoValue_WebPaymentJsonModels_CardInfo {

  /**
   * Receives the single value parsed by read, which is null when the key was absent or null.
   */
  public AutoValue_WebPaymentJsonModels_CardInfo(
      String cardDescription) {
    super(cardDescription);
  }

  public static final class GsonTypeAdapter extends itc<WebPaymentJsonModels.CardInfo> {

    private final isn gson;
    private volatile itc<String> string_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, WebPaymentJsonModels.CardInfo object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("cardDescription");
      // A null description still writes the cardDescription name, followed by jsonWriter.e() in
      // place of a string.
      if (object.getCardDescription() != null) {
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getCardDescription());
      } else {
        jsonWriter.e();
      }
      jsonWriter.d();
    }
    @Override
    public WebPaymentJsonModels.CardInfo read(iwt jsonReader) throws IOException {
      // token 9 is a JSON null
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      String cardDescription = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A JSON null is consumed and skipped here, so {"cardDescription":null} and {} both yield
        // a CardInfo with a null description.
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "cardDescription": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            cardDescription = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Other keys go to jsonReader.n(), so only cardDescription affects the result.
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_WebPaymentJsonModels_CardInfo(
          cardDescription);
    }
  }

}
