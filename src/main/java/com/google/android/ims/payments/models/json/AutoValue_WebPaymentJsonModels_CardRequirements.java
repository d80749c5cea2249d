/*
 * Converts card requirements to and from JSON: a set of allowed card networks, a flag saying
 * whether a billing address is required, and a billing-address format. Each property type has its
 * own lazily fetched adapter in a volatile field, for Set<String>, Boolean and String. Writing
 * emits the three names in a fixed order. Reading starts from defaults (an empty set, false and
 * null) and overwrites them with values from matching keys before building the object.
 */
package com.google.android.ims.payments.models.json;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwr;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_WebPaymentJsonModels_CardRequirements extends $AutoValue_WebPaymentJsonModels_CardRequirements {

  public AutoValue_WebPaymentJsonModels_CardRequirements(
      Set<String> allowedCardNetworks,
      boolean billingAddressRequired,
      String billingAddressFormat) {
    super(allowedCardNetworks, billingAddressRequired, billingAddressFormat);
  }

  public static final class GsonTypeAdapter extends itc<WebPaymentJsonModels.CardRequirements> {

    private final isn gson;
    /**
     * The lookup uses a Set-with-String type instead of a plain class, because Set.class alone
     * carries no element type.
     */
    private volatile itc<Set<String>> set__string_adapter;
    private volatile itc<Boolean> boolean__adapter;
    private volatile itc<String> string_adapter;
    /**
     * Used when the input has no allowedCardNetworks key or its value is JSON null, so reading
     * yields an empty set rather than null. Collections.emptySet() is shared and immutable, so
     * callers cannot add to it.
     */
    private static final Set<String> DEFAULT_ALLOWEDCARDNETWORKS =
        Collections.emptySet();

    public GsonTypeAdapter(isn gson) {
      this.gson = gson;
    }

    @Override
    public void write(iwv jsonWriter, WebPaymentJsonModels.CardRequirements object) throws IOException {
      if (object == null) {
        jsonWriter.e();
        return;
      }
      jsonWriter.b();
      jsonWriter.a("allowedCardNetworks");
      if (object.getAllowedCardNetworks() != null) {
        itc<Set<String>> set__string_adapter = this.set__string_adapter;
        if (set__string_adapter == null) {
          // The generic cast is unchecked at run time; it only gives the result the Set<String>
          // adapter type this field holds.
          this.set__string_adapter = set__string_adapter =
              (itc<Set<String>>) this.gson.a(iwr.getParameterized(Set.class, String.class));
        }
        set__string_adapter.write(jsonWriter, object.getAllowedCardNetworks());
      } else {
        jsonWriter.e();
      }
      jsonWriter.a("billingAddressRequired");
      // Unlike the other two properties, the flag has no null branch and is always written through
      // the Boolean adapter.
      itc<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.a(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isBillingAddressRequired());
      jsonWriter.a("billingAddressFormat");
      if (object.getBillingAddressFormat() != null) {
        itc<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(jsonWriter, object.getBillingAddressFormat());
      } else {
        jsonWriter.e();
      }
      jsonWriter.d();
    }
    @Override
    public WebPaymentJsonModels.CardRequirements read(iwt jsonReader) throws IOException {
      // token 9 is a JSON null
      if (jsonReader.p() == 9) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      // Defaults for keys the input omits: {} reads as an empty network set, false and a null
      // format.
      Set<String> allowedCardNetworks = DEFAULT_ALLOWEDCARDNETWORKS;
      boolean billingAddressRequired = false;
      String billingAddressFormat = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A null value keeps the default, so {"billingAddressRequired":null} reads as false and
        // {"allowedCardNetworks":null} as the empty set.
        if (jsonReader.p() == 9) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "allowedCardNetworks": {
            itc<Set<String>> set__string_adapter = this.set__string_adapter;
            if (set__string_adapter == null) {
              this.set__string_adapter = set__string_adapter =
                  (itc<Set<String>>) this.gson.a(iwr.getParameterized(Set.class, String.class));
            }
            allowedCardNetworks = set__string_adapter.read(jsonReader);
            continue;
          }
          case "billingAddressRequired": {
            itc<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.a(Boolean.class);
            }
            // The Boolean read here is unboxed into the primitive local. A JSON null never reaches
            // this point because of the check above.
            billingAddressRequired = boolean__adapter.read(jsonReader);
            continue;
          }
          case "billingAddressFormat": {
            itc<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            billingAddressFormat = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown names go to jsonReader.n() and leave all three locals unchanged.
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      // The argument order must match the constructor: the set, then the flag, then the format.
      return new AutoValue_WebPaymentJsonModels_CardRequirements(
          allowedCardNetworks,
          billingAddressRequired,
          billingAddressFormat);
    }
  }

}
