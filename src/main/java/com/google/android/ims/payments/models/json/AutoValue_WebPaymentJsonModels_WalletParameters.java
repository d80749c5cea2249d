/*
 * Converts WalletParameters values to and from JSON objects for Gson, using a concrete value class
 * built from the six properties. write emits every property under a fixed key, and read rebuilds
 * an instance from keys in any order, skipping unknown keys. Both methods share per-type delegate
 * adapters that are looked up from the Gson instance on first use and cached in fields of the
 * adapter, so one GsonTypeAdapter can serve repeated calls.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import com.google.android.ims.payments.models.json.WebPaymentJsonModels.CardRequirements;
import com.google.android.ims.payments.models.json.WebPaymentJsonModels.PaymentMethodTokenizationParameters;
import com.google.android.ims.payments.models.json.WebPaymentJsonModels.WalletParameters;

import unnamed.Gson;
import unnamed.JsonReader;
import unnamed.JsonToken;
import unnamed.JsonWriter;
import unnamed.TypeAdapter;
import unnamed.TypeToken;

/**
 * Concrete value type, created both by WalletParameters.create and by the read method below.
 */
final class AutoValue_WebPaymentJsonModels_WalletParameters extends $AutoValue_WebPaymentJsonModels_WalletParameters {

  public AutoValue_WebPaymentJsonModels_WalletParameters(
      final String merchantId,
      final int apiVersion,
      final boolean emailRequired,
      final Set<String> allowedPaymentMethods,
      final PaymentMethodTokenizationParameters paymentMethodTokenizationParameters,
      final CardRequirements cardRequirements) {
    super(
        merchantId,
        apiVersion,
        emailRequired,
        allowedPaymentMethods,
        paymentMethodTokenizationParameters,
        cardRequirements);
  }

  /**
   * TypeAdapter for {@link AutoValue_WebPaymentJsonModels_WalletParameters}.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WalletParameters> {

    /**
     * Source of every delegate adapter; the cache fields below start null and are filled from it
     * lazily.
     */
    private final Gson gson;
    /**
     * Volatile so a cached adapter written by one thread is visible to others; if two threads both
     * find it null, each looks it up and the later assignment wins.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<CardRequirements> cardRequirements_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<PaymentMethodTokenizationParameters> paymentMethodTokenizationParameters_adapter;
    private volatile TypeAdapter<Set<String>> set__string_adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final WalletParameters value)
        throws IOException {

      // A null WalletParameters becomes the JSON literal null rather than an empty object.
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }

      // Every key is written even when its property is null, so the output always lists all six
      // names, e.g. {"merchantId":null,...}.
      jsonWriter.beginObject();
      jsonWriter.name("merchantId");
      // Null object properties are written as JSON null directly, without fetching or using the
      // delegate adapter.
      if (value.getMerchantId() != null) {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, value.getMerchantId());
      } else {
        jsonWriter.nullValue();
      }
      jsonWriter.name("apiVersion");
      // The field is read once into a local so the null check and the write use the same adapter
      // even if another thread sets the field in between.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // The primitive apiVersion is boxed to Integer for the delegate and has no null case, so an
      // unset value is written as 0.
      int__adapter.write(jsonWriter, value.getApiVersion());
      jsonWriter.name("emailRequired");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, value.isEmailRequired());
      jsonWriter.name("allowedPaymentMethods");
      if (value.getAllowedPaymentMethods() != null) {
        TypeAdapter<Set<String>> set__string_adapter = this.set__string_adapter;
        if (set__string_adapter == null) {
          this.set__string_adapter = set__string_adapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
        }
        set__string_adapter.write(jsonWriter, value.getAllowedPaymentMethods());
      } else {
        jsonWriter.nullValue();
      }
      jsonWriter.name("paymentMethodTokenizationParameters");
      if (value.getPaymentMethodTokenizationParameters() != null) {
        TypeAdapter<PaymentMethodTokenizationParameters> paymentMethodTokenizationParameters_adapter = this.paymentMethodTokenizationParameters_adapter;
        if (paymentMethodTokenizationParameters_adapter == null) {
          this.paymentMethodTokenizationParameters_adapter = paymentMethodTokenizationParameters_adapter = gson.getAdapter(PaymentMethodTokenizationParameters.class);
        }
        paymentMethodTokenizationParameters_adapter.write(jsonWriter, value.getPaymentMethodTokenizationParameters());
      } else {
        jsonWriter.nullValue();
      }
      jsonWriter.name("cardRequirements");
      if (value.getCardRequirements() != null) {
        TypeAdapter<CardRequirements> cardRequirements_adapter = this.cardRequirements_adapter;
        if (cardRequirements_adapter == null) {
          this.cardRequirements_adapter = cardRequirements_adapter = gson.getAdapter(CardRequirements.class);
        }
        cardRequirements_adapter.write(jsonWriter, value.getCardRequirements());
      } else {
        jsonWriter.nullValue();
      }
      // Keys have been emitted in the order merchantId, apiVersion, emailRequired,
      // allowedPaymentMethods, paymentMethodTokenizationParameters, cardRequirements.
      jsonWriter.endObject();
    }

    @Override
    public WalletParameters read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null WalletParameters,
      // mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      String merchantId = null;
      // Defaults kept when a key is absent or explicitly null: 0, false, and null for the other
      // object properties.
      int apiVersion = 0;
      boolean emailRequired = false;
      // Defaults to an empty set rather than null, so a value written with a null set reads back
      // with an empty one: {"allowedPaymentMethods":null} gives Collections.emptySet().
      Set<String> allowedPaymentMethods = Collections.emptySet();
      PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
      CardRequirements cardRequirements = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so the local keeps its default;
        // "apiVersion":null leaves apiVersion at 0 instead of failing to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        switch (_name) {
          
          case "merchantId":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            merchantId = string_adapter.read(jsonReader);
            break;
            
          case "apiVersion":
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer returned by the delegate; JSON null was already filtered out
            // before the switch.
            apiVersion = int__adapter.read(jsonReader);
            break;
            
          case "emailRequired":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            emailRequired = boolean__adapter.read(jsonReader);
            break;
            
          case "allowedPaymentMethods":
            TypeAdapter<Set<String>> set__string_adapter = this.set__string_adapter;
            if (set__string_adapter == null) {
              this.set__string_adapter = set__string_adapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
            }
            // Replaces the empty default with whatever Set the Gson delegate builds for
            // Set<String>.
            allowedPaymentMethods = set__string_adapter.read(jsonReader);
            break;
            
          case "paymentMethodTokenizationParameters":
            TypeAdapter<PaymentMethodTokenizationParameters> paymentMethodTokenizationParameters_adapter = this.paymentMethodTokenizationParameters_adapter;
            if (paymentMethodTokenizationParameters_adapter == null) {
              this.paymentMethodTokenizationParameters_adapter = paymentMethodTokenizationParameters_adapter = gson.getAdapter(PaymentMethodTokenizationParameters.class);
            }
            paymentMethodTokenizationParameters = paymentMethodTokenizationParameters_adapter.read(jsonReader);
            break;
            
          case "cardRequirements":
            TypeAdapter<CardRequirements> cardRequirements_adapter = this.cardRequirements_adapter;
            if (cardRequirements_adapter == null) {
              this.cardRequirements_adapter = cardRequirements_adapter = gson.getAdapter(CardRequirements.class);
            }
            cardRequirements = cardRequirements_adapter.read(jsonReader);
            break;
            
          // An unrecognized key has its whole value skipped, including nested objects or arrays,
          // so extra fields do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // The loop has consumed every name/value pair, so the reader is at the closing brace here.
      jsonReader.endObject();
      // Missing keys are not rejected; the instance is built from whatever defaults remain.
      return new AutoValue_WebPaymentJsonModels_WalletParameters(
          merchantId,
          apiVersion,
          emailRequired,
          allowedPaymentMethods,
          paymentMethodTokenizationParameters,
          cardRequirements);
    }
  }

}
