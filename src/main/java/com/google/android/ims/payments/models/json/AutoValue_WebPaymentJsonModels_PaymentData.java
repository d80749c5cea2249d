/*
 * Converts payment data, which holds one nested card-info object, to and from JSON. Both
 * directions delegate the nested value to whatever adapter gson returns for CardInfo.class, which
 * is fetched on first use and cached in a volatile field. A null cardInfo is written through
 * jsonWriter.e(), and on reading it stays null when the key is absent or JSON null.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_WebPaymentJsonModels_PaymentData extends $AutoValue_WebPaymentJsonModels_PaymentData {

  public AutoValue_WebPaymentJsonModels_PaymentData(
      WebPaymentJsonModels.CardInfo cardInfo) {
    super(cardInfo);
  }

  public static final class GsonTypeAdapter extends itc<WebPaymentJsonModels.PaymentData> {

    private final isn gson;
    /**
     * Holds the adapter returned by gson for CardInfo.class, so the nested object follows that
     * adapter's format.
     */
    private volatile itc<WebPaymentJsonModels.CardInfo> cardInfo_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, WebPaymentJsonModels.PaymentData object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("cardInfo");
      // A missing card writes the cardInfo name followed by jsonWriter.e(), not an empty object.
      if (object.getCardInfo() != null) {
        itc<WebPaymentJsonModels.CardInfo> cardInfo_adapter = this.cardInfo_adapter;
        if (cardInfo_adapter == null) {
          this.cardInfo_adapter = cardInfo_adapter = this.gson.a(WebPaymentJsonModels.CardInfo.class);
        }
        cardInfo_adapter.write(jsonWriter, object.getCardInfo());
      } else {
        jsonWriter.e();
      }
      jsonWriter.d();
    }
    @Override
    public WebPaymentJsonModels.PaymentData read(iwt jsonReader) throws IOException {
      // token 9 is a JSON null
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      WebPaymentJsonModels.CardInfo cardInfo = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "cardInfo": {
            itc<WebPaymentJsonModels.CardInfo> cardInfo_adapter = this.cardInfo_adapter;
            if (cardInfo_adapter == null) {
              this.cardInfo_adapter = cardInfo_adapter = this.gson.a(WebPaymentJsonModels.CardInfo.class);
            }
            // The whole nested object is consumed by the CardInfo adapter, including any keys
            // inside it. Handling of those inner keys is that adapter's job, not this loop's.
            cardInfo = cardInfo_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Sibling keys other than cardInfo go to jsonReader.n().
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      // Receives null when no non-null cardInfo key was read.
      return new AutoValue_WebPaymentJsonModels_PaymentData(
          cardInfo);
    }
  }

}
