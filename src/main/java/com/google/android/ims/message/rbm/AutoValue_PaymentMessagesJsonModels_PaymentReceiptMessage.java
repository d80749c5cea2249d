/*
 * Converts PaymentReceiptMessage values to and from an object form with the keys creditCardInfo,
 * primaryLineItems, secondaryLineItems and totalLineItem. The concrete class only forwards its
 * four values to the superclass constructor, and the nested GsonTypeAdapter does all the
 * conversion. The adapter holds three lazily filled volatile adapters, one per value type, and
 * both write and read reuse them. The two line-item lists share one list adapter, while the total
 * goes through a separate single-item adapter.
 */
package com.google.android.ims.message.rbm;

import com.google.android.ims.message.rbm.PaymentMessagesJsonModels.PaymentMessageLineItem;
import com.google.android.ims.message.rbm.PaymentMessagesJsonModels.PaymentReceiptMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwr;
import unnamed.iwt;
import unnamed.iwv;

final class AutoValue_PaymentMessagesJsonModels_PaymentReceiptMessage extends $AutoValue_PaymentMessagesJsonModels_PaymentReceiptMessage {
    public AutoValue_PaymentMessagesJsonModels_PaymentReceiptMessage(String creditCardInfo, List<PaymentMessageLineItem> primaryLineItems, List<PaymentMessageLineItem> secondaryLineItems, PaymentMessageLineItem totalLineItem) {
        super(creditCardInfo, primaryLineItems, secondaryLineItems, totalLineItem);
    }

    public static final class GsonTypeAdapter extends itc<PaymentReceiptMessage> {
        /**
         * Shared by primaryLineItems and secondaryLineItems. It is requested with
         * iwr.getParameterized(List.class, PaymentMessageLineItem.class), so gson.a receives the
         * full element type and not just the raw List class.
         */
        private volatile itc<List<PaymentMessageLineItem>> list__paymentMessageLineItem_adapter;
        /**
         * Used only for totalLineItem and requested by the PaymentMessageLineItem class itself.
         */
        private volatile itc<PaymentMessageLineItem> paymentMessageLineItem_adapter;
        /**
         * Like the other two fields, this is null until first needed. Concurrent first uses may
         * each call gson.a, and the last assignment is the one kept.
         */
        private volatile itc<String> string_adapter;
        private final isn gson;

        public GsonTypeAdapter(isn gson) {
            this.gson = gson;
        }

        public void write(iwv writer, PaymentReceiptMessage object) throws IOException {
            // A null receipt results in one e() call and nothing else.
            if (object == null) {
                writer.e();
                return;
            }
            // For a non-null receipt every key is written, in the order creditCardInfo,
            // primaryLineItems, secondaryLineItems, totalLineItem. A null getter result gets e()
            // in place of the adapter's write, so a receipt with no total still has a
            // totalLineItem key.
            writer.b();
            writer.a("creditCardInfo");
            if (object.getCreditCardInfo() != null) {
                itc adapter = this.string_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(String.class);
                    this.string_adapter = adapter;
                }
                adapter.write(writer, object.getCreditCardInfo());
            } else {
                writer.e();
            }
            writer.a("primaryLineItems");
            if (object.getPrimaryLineItems() != null) {
                itc adapter = this.list__paymentMessageLineItem_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(iwr.getParameterized(List.class, PaymentMessageLineItem.class));
                    this.list__paymentMessageLineItem_adapter = adapter;
                }
                adapter.write(writer, object.getPrimaryLineItems());
            } else {
                writer.e();
            }
            writer.a("secondaryLineItems");
            if (object.getSecondaryLineItems() != null) {
                itc adapter = this.list__paymentMessageLineItem_adapter;
                if (adapter == null) {
                    adapter = this.gson.a(iwr.getParameterized(List.class, PaymentMessageLineItem.class));
                    this.list__paymentMessageLineItem_adapter = adapter;
                }
                adapter.write(writer, object.getSecondaryLineItems());
            } else {
                writer.e();
            }
            writer.a("totalLineItem");
            if (object.getTotalLineItem() != null) {
                itc itemAdapter = this.paymentMessageLineItem_adapter;
                if (itemAdapter == null) {
                    itemAdapter = this.gson.a(PaymentMessageLineItem.class);
                    this.paymentMessageLineItem_adapter = itemAdapter;
                }
                itemAdapter.write(writer, object.getTotalLineItem());
            } else {
                writer.e();
            }
            writer.d();
        }

        public PaymentReceiptMessage read(iwt reader) throws IOException {
            // 9 is the null token
            if (reader.p() == 9) {
                reader.j();
                return null;
            }
            reader.c();
            String tempCreditCardInfo = null;
            // The lists default to the immutable Collections.emptyList(), while creditCardInfo and
            // totalLineItem default to null. So input that omits secondaryLineItems, or whose
            // value for it makes p() return 9, reads back with an empty secondaryLineItems and not
            // a null one.
            List<PaymentMessageLineItem> tempPrimaryLineItems = Collections.emptyList();
            List<PaymentMessageLineItem> tempSecondaryLineItems = Collections.emptyList();
            PaymentMessageLineItem tempTotalLineItem = null;
            while (reader.e()) {
                String _name = reader.g();
                // A 9-valued entry is skipped with j() and leaves the default, or any earlier
                // value for that key, in place.
                if (reader.p() == 9) {
                    reader.j();
                } else {
                    itc adapter;
                    int index;
                    // A name maps to an index, and the index picks the branch. For example,
                    // "secondaryLineItems" gives 2 and is read through the list adapter into
                    // tempSecondaryLineItems, while "totalLineItem" gives 3 and uses the
                    // single-item adapter. A repeated key overwrites the earlier value.
                    switch (_name) {
                        case "totalLineItem":
                            index = 3;
                            break;
                        case "creditCardInfo":
                            index = 0;
                            break;
                        case "secondaryLineItems":
                            index = 2;
                            break;
                        case "primaryLineItems":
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
                            tempCreditCardInfo = (String) adapter.read(reader);
                            break;
                        case 1:
                            adapter = this.list__paymentMessageLineItem_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(iwr.getParameterized(List.class, PaymentMessageLineItem.class));
                                this.list__paymentMessageLineItem_adapter = adapter;
                            }
                            // The list adapter's result is cast to a raw List, so its element type
                            // isn't checked here.
                            tempPrimaryLineItems = (List) adapter.read(reader);
                            break;
                        case 2:
                            adapter = this.list__paymentMessageLineItem_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(iwr.getParameterized(List.class, PaymentMessageLineItem.class));
                                this.list__paymentMessageLineItem_adapter = adapter;
                            }
                            tempSecondaryLineItems = (List) adapter.read(reader);
                            break;
                        case 3:
                            adapter = this.paymentMessageLineItem_adapter;
                            if (adapter == null) {
                                adapter = this.gson.a(PaymentMessageLineItem.class);
                                this.paymentMessageLineItem_adapter = adapter;
                            }
                            tempTotalLineItem = (PaymentMessageLineItem) adapter.read(reader);
                            break;
                        default:
                            // Any other name, including a differently cased one, is handed to n()
                            // and changes no property.
                            reader.n();
                            break;
                    }
                }
            }
            reader.d();
            // The collected values, with the defaults above for any missing keys, go to the
            // constructor of a new instance.
            return new AutoValue_PaymentMessagesJsonModels_PaymentReceiptMessage(tempCreditCardInfo, tempPrimaryLineItems, tempSecondaryLineItems, tempTotalLineItem);
        }
    }
}
