/*
 * Reads and writes a PaymentSignatureData holding a merchantId string, a nested
 * PaymentTokenizationData, two lists of PaymentLineItem and a single PaymentLineItem total. Nested
 * values go through adapters obtained from the gson instance, either by class or by a
 * parameterized List type. Each adapter is cached in a volatile field on first use, and one list
 * adapter serves both line-item lists. read() starts the lists as empty lists rather than null,
 * while write() writes whatever the getters return and sends nulls to e().
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwr;
import unnamed.iwt;
import unnamed.iwv;

/**
 * Auto-generated code to parse PaymentSignatureData items.
 */
final class AutoValue_PaymentTokenJsonModels_PaymentSignatureData extends $AutoValue_PaymentTokenJsonModels_PaymentSignatureData {

  /**
   * After read(), tokenizationData and total may be null. The two lists are null only if the list
   * adapter itself returned null.
   */
  public AutoValue_PaymentTokenJsonModels_PaymentSignatureData(String merchantId, PaymentTokenJsonModels.PaymentTokenizationData tokenizationData, List<PaymentTokenJsonModels.PaymentLineItem> primaryLineItems, List<PaymentTokenJsonModels.PaymentLineItem> secondaryLineItems, PaymentTokenJsonModels.PaymentLineItem total) {
    super(merchantId, tokenizationData, primaryLineItems, secondaryLineItems, total);
  }

  /** TypeAdapter for PaymentTokenJsonModels.PaymentSignatureData. */
  public static final class GsonTypeAdapter extends itc<PaymentTokenJsonModels.PaymentSignatureData> {

    private final isn gson;
    /**
     * Each cached adapter field is filled by the first read or write that needs it, then reused in
     * both directions.
     */
    private volatile itc<String> string_adapter;
    private volatile itc<PaymentTokenJsonModels.PaymentTokenizationData> paymentTokenizationData_adapter;
    /**
     * Fetched with iwr.getParameterized(List.class, PaymentLineItem.class) and shared by
     * primaryLineItems and secondaryLineItems, since both lists have the same element type.
     */
    private volatile itc<List<PaymentTokenJsonModels.PaymentLineItem>> list__paymentLineItem_adapter;
    /**
     * Kept apart from the list adapter: this one handles only the single total item.
     */
    private volatile itc<PaymentTokenJsonModels.PaymentLineItem> paymentLineItem_adapter;

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    /**
     * The unchecked warning comes from casting the adapter fetched for the parameterized List
     * type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PaymentTokenJsonModels.PaymentSignatureData read(iwt jsonReader) throws IOException {
      // Token 9 is a JSON null.
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();

      // Default values for autovalue attributes.
      String merchantId = null;
      PaymentTokenJsonModels.PaymentTokenizationData tokenizationData = null;
      // Missing or null list fields leave this empty list, so the built object holds an empty list
      // rather than null. Collections.emptyList() is immutable, so adding to it throws
      // UnsupportedOperationException.
      List<PaymentTokenJsonModels.PaymentLineItem> primaryLineItems = Collections.emptyList();
      List<PaymentTokenJsonModels.PaymentLineItem> secondaryLineItems = Collections.emptyList();
      // Unlike the lists, total stays null when it is absent or null in the input.
      PaymentTokenJsonModels.PaymentLineItem total = null;

      while (jsonReader.e()) {
        String _name = jsonReader.g();

        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }

        switch (_name) {
          case "merchantId":
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) { this.string_adapter = string_adapter = gson.a(String.class); }
            merchantId =  string_adapter.read(jsonReader);
            break;

          case "tokenizationData":
            itc<PaymentTokenJsonModels.PaymentTokenizationData> paymentTokenizationData_adapter = this.paymentTokenizationData_adapter;
            // The nested value is handed to an adapter fetched by class from the gson instance
            // rather than parsed field by field here.
            if (paymentTokenizationData_adapter == null) { this.paymentTokenizationData_adapter = paymentTokenizationData_adapter = gson.a(PaymentTokenJsonModels.PaymentTokenizationData.class); }
            tokenizationData =  paymentTokenizationData_adapter.read(jsonReader);
            break;

          case "primaryLineItems":
            itc<List<PaymentTokenJsonModels.PaymentLineItem>> list__paymentLineItem_adapter = this.list__paymentLineItem_adapter;
            // The cast is unchecked because the adapter's element type comes from the
            // parameterized type object, not from the List class literal.
            if (list__paymentLineItem_adapter == null) { this.list__paymentLineItem_adapter = list__paymentLineItem_adapter = (itc<List<PaymentTokenJsonModels.PaymentLineItem>>) gson.a(iwr.getParameterized(List.class, PaymentTokenJsonModels.PaymentLineItem.class)); }
            primaryLineItems =  list__paymentLineItem_adapter.read(jsonReader);
            break;

          case "secondaryLineItems":
            list__paymentLineItem_adapter = this.list__paymentLineItem_adapter;
            if (list__paymentLineItem_adapter == null) { this.list__paymentLineItem_adapter = list__paymentLineItem_adapter = (itc<List<PaymentTokenJsonModels.PaymentLineItem>>) gson.a(iwr.getParameterized(List.class, PaymentTokenJsonModels.PaymentLineItem.class)); }
            // A present secondaryLineItems replaces the empty-list default; if the name appears
            // twice with non-null values, the later list wins.
            secondaryLineItems =  list__paymentLineItem_adapter.read(jsonReader);
            break;

          case "total":
            itc<PaymentTokenJsonModels.PaymentLineItem> paymentLineItem_adapter = this.paymentLineItem_adapter;
            if (paymentLineItem_adapter == null) { this.paymentLineItem_adapter = paymentLineItem_adapter = gson.a(PaymentTokenJsonModels.PaymentLineItem.class); }
            total =  paymentLineItem_adapter.read(jsonReader);
            break;

          default:
            // Unknown names go through n() and are not stored in any field.
            jsonReader.n();
            break;
        }
      }
      jsonReader.d();

      return new AutoValue_PaymentTokenJsonModels_PaymentSignatureData(merchantId, tokenizationData, primaryLineItems, secondaryLineItems, total);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(iwv jsonWriter, PaymentTokenJsonModels.PaymentSignatureData object) throws IOException {
      // A null object goes to e() alone, so none of the five names is passed to a().
      if (object == null) {
        jsonWriter.e();
        return;
      }

      jsonWriter.b();

      jsonWriter.a("merchantId");

      if (object.getMerchantId() != null) {
        itc<String> string_adapter = this.string_adapter;

        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.a(String.class);
        }

        string_adapter.write(jsonWriter, object.getMerchantId());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("tokenizationData");

      if (object.getTokenizationData() != null) {
        itc<PaymentTokenJsonModels.PaymentTokenizationData> paymentTokenizationData_adapter = this.paymentTokenizationData_adapter;

        if (paymentTokenizationData_adapter == null) {
          this.paymentTokenizationData_adapter = paymentTokenizationData_adapter = gson.a(PaymentTokenJsonModels.PaymentTokenizationData.class);
        }

        paymentTokenizationData_adapter.write(jsonWriter, object.getTokenizationData());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("primaryLineItems");

      // An instance built directly through the constructor may hold null lists, so this check
      // still applies. An empty list is not null and goes through the list adapter.
      if (object.getPrimaryLineItems() != null) {
        itc<List<PaymentTokenJsonModels.PaymentLineItem>> list__paymentLineItem_adapter = this.list__paymentLineItem_adapter;

        if (list__paymentLineItem_adapter == null) {
          this.list__paymentLineItem_adapter = list__paymentLineItem_adapter = (itc<List<PaymentTokenJsonModels.PaymentLineItem>>) gson.a(iwr.getParameterized(List.class, PaymentTokenJsonModels.PaymentLineItem.class));
        }

        list__paymentLineItem_adapter.write(jsonWriter, object.getPrimaryLineItems());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("secondaryLineItems");

      if (object.getSecondaryLineItems() != null) {
        // Uses the same cached list adapter as primaryLineItems, so whichever list is handled
        // first fills the field for both.
        itc<List<PaymentTokenJsonModels.PaymentLineItem>> list__paymentLineItem_adapter = this.list__paymentLineItem_adapter;

        if (list__paymentLineItem_adapter == null) {
          this.list__paymentLineItem_adapter = list__paymentLineItem_adapter = (itc<List<PaymentTokenJsonModels.PaymentLineItem>>) gson.a(iwr.getParameterized(List.class, PaymentTokenJsonModels.PaymentLineItem.class));
        }

        list__paymentLineItem_adapter.write(jsonWriter, object.getSecondaryLineItems());
      } else {
        jsonWriter.e();
      }

      jsonWriter.a("total");

      if (object.getTotal() != null) {
        // The total item uses the single-item adapter, not the list adapter, even though it has
        // the same element type.
        itc<PaymentTokenJsonModels.PaymentLineItem> paymentLineItem_adapter = this.paymentLineItem_adapter;

        if (paymentLineItem_adapter == null) {
          this.paymentLineItem_adapter = paymentLineItem_adapter = gson.a(PaymentTokenJsonModels.PaymentLineItem.class);
        }

        paymentLineItem_adapter.write(jsonWriter, object.getTotal());
      } else {
        jsonWriter.e();
      }

      // Paired with b() at the start, after all five names have been passed in a fixed order.
      jsonWriter.d();
    }
  }
}
