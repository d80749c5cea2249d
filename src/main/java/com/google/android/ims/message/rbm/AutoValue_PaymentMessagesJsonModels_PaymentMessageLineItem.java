/*
 * Converts PaymentMessageLineItem values to and from an object form with four string properties:
 * label, subtext, currencyCode and formattedValue. The concrete class only forwards the four
 * strings to its superclass constructor, and the nested GsonTypeAdapter does all the conversion.
 * write and read share one string adapter, which is fetched from gson.a(String.class) on first use
 * and kept in a volatile field. read builds a new instance from whatever keys appeared and leaves
 * absent ones null.
 */
package com.google.android.ims.message.rbm;

import com.google.android.ims.message.rbm.PaymentMessagesJsonModels.PaymentMessageLineItem;

import java.io.IOException;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_PaymentMessagesJsonModels_PaymentMessageLineItem extends $AutoValue_PaymentMessagesJsonModels_PaymentMessageLineItem {
    public AutoValue_PaymentMessagesJsonModels_PaymentMessageLineItem(String label, String subtext, String currencyCode, String formattedValue) {
        super(label, subtext, currencyCode, formattedValue);
    }

    public static final class GsonTypeAdapter extends itc<PaymentMessageLineItem> {
        /**
         * One adapter serves all four properties because each one is a String. It stays null until
         * the first non-null value is written or the first non-9 value is read. Two threads may
         * both see null and both call gson.a, and the last assignment is the one kept.
         */
        private volatile itc<String> string_adapter;
        private final isn gson;

        public GsonTypeAdapter(isn gson) {
            this.gson = gson;
        }

        public void write(iwv writer, PaymentMessageLineItem object) throws IOException {
            // A null object results in a single e() call and no keys.
            if (object == null) {
                writer.e();
                return;
            }
            // Keys go out in the fixed order label, subtext, currencyCode, formattedValue, each
            // through a(name). A null getter result gets e() in place of the adapter's write, so
            // every key is present for a non-null object.
            writer.b();
            writer.a("label");
            if (object.getLabel() != null) {
                itc adapter = this.string_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(String.class);
                    this.string_adapter = adapter;
                }
                adapter.write(writer, object.getLabel());
            } else {
                writer.e();
            }
            writer.a("subtext");
            if (object.getSubtext() != null) {
                itc adapter = this.string_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(String.class);
                    this.string_adapter = adapter;
                }
                adapter.write(writer, object.getSubtext());
            } else {
                writer.e();
            }
            writer.a("currencyCode");
            if (object.getCurrencyCode() != null) {
                itc adapter = this.string_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(String.class);
                    this.string_adapter = adapter;
                }
                adapter.write(writer, object.getCurrencyCode());
            } else {
                writer.e();
            }
            writer.a("formattedValue");
            if (object.getFormattedValue() != null) {
                itc adapter = this.string_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(String.class);
                    this.string_adapter = adapter;
                }
                adapter.write(writer, object.getFormattedValue());
            } else {
                writer.e();
            }
            writer.d();
        }

        public PaymentMessageLineItem read(iwt reader) throws IOException {
            // 9 is the null token
            if (reader.p() == 9) {
                reader.j();
                return null;
            }
            reader.c();
            // Each property starts null, so it stays null in the result when its key is absent or
            // when its value makes p() return 9.
            String tempLabel = null;
            String tempSubtext = null;
            String tempCurrencyCode = null;
            String tempFormattedValue = null;
            while (reader.e()) {
                String _name = reader.g();
                // A 9-valued entry is consumed with j() and not assigned, so it can't overwrite an
                // earlier value for the same key.
                if (reader.p() == 9) {
                    reader.j();
                } else {
                    itc adapter;
                    int index;
                    // A name maps to an index first, and the index picks the branch: for example
                    // "currencyCode" gives 2 and fills tempCurrencyCode. Matching is exact and
                    // case-sensitive, so "Label" falls to -1. A repeated key is read again, and
                    // the last value wins.
                    switch (_name) {
                        case "formattedValue":
                            index = 3;
                            break;
                        case "label":
                            index = 0;
                            break;
                        case "currencyCode":
                            index = 2;
                            break;
                        case "subtext":
                            index = 1;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    switch (index) {
                        case 0:
                            adapter = this.string_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(String.class);
                                this.string_adapter = adapter;
                            }
                            tempLabel = (String) adapter.read(reader);
                            break;
                        case 1:
                            adapter = this.string_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(String.class);
                                this.string_adapter = adapter;
                            }
                            tempSubtext = (String) adapter.read(reader);
                            break;
                        case 2:
                            adapter = this.string_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(String.class);
                                this.string_adapter = adapter;
                            }
                            tempCurrencyCode = (String) adapter.read(reader);
                            break;
                        case 3:
                            adapter = this.string_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(String.class);
                                this.string_adapter = adapter;
                            }
                            tempFormattedValue = (String) adapter.read(reader);
                            break;
                        // Any key outside the four names is passed to n() and leaves every
                        // property unchanged.
                        default:
                            reader.n();
                            break;
                    }
                }
            }
            reader.d();
            // The four temporaries, null for any key that was missing, are passed to the
            // constructor of a fresh instance.
            return new AutoValue_PaymentMessagesJsonModels_PaymentMessageLineItem(tempLabel, tempSubtext, tempCurrencyCode, tempFormattedValue);
        }
    }
}
