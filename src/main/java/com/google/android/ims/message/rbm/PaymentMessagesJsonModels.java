/*
 * Declares the two payment message models: a line item with four string properties, and a receipt
 * that holds card info, two line-item lists and a total line item. Each model's create method
 * builds the matching AutoValue_ subclass, and its typeAdapter method wraps gson in that
 * subclass's GsonTypeAdapter, which AutoValueGson_PaymentMessageAdapterFactory returns for
 * matching types.
 */
package com.google.android.ims.message.rbm;

import com.google.android.ims.rcsservice.businesspayments.PaymentLineItem;

import java.util.List;

import unnamed.isn;
import unnamed.itc;

public final class PaymentMessagesJsonModels {

    public static abstract class PaymentMessageLineItem {
        public abstract String getLabel();

        public abstract String getSubtext();

        public abstract String getCurrencyCode();

        public abstract String getFormattedValue();

        public static PaymentMessageLineItem create(
                String label, String subtext, String currencyCode, String formattedValue) {
            return new AutoValue_PaymentMessagesJsonModels_PaymentMessageLineItem(
                    label, subtext, currencyCode, formattedValue);
        }

        /**
         * Copies a PaymentLineItem getter by getter, with its getValue becoming formattedValue. A
         * null paymentLineItem throws NullPointerException before create runs.
         */
        public static PaymentMessageLineItem createFromPaymentLineItem(PaymentLineItem paymentLineItem) {
            return create(
                    paymentLineItem.getLabel(),
                    paymentLineItem.getSubtext(),
                    paymentLineItem.getCurrencyCode(),
                    paymentLineItem.getValue()
            );
        }

        public static itc<PaymentMessageLineItem> typeAdapter(isn gson) {
            return new AutoValue_PaymentMessagesJsonModels_PaymentMessageLineItem.GsonTypeAdapter(gson);
        }
    }

    public static abstract class PaymentReceiptMessage {
        public static final String CONTENT_TYPE = "application/vnd.google.rbmpaymentreceipt.v1.0+json";
        public static final String TAG_CONTENT_TYPE = "application/vnd.google.rbmpaymentreceipt.tag.v1.0";
        public static final String ENCRYPTION_KEY_NAME = "receipt_message";

        public abstract String getCreditCardInfo();

        public abstract List<PaymentMessageLineItem> getPrimaryLineItems();

        public abstract List<PaymentMessageLineItem> getSecondaryLineItems();

        public abstract PaymentMessageLineItem getTotalLineItem();

        public static PaymentReceiptMessage create(
                String creditCardInfo,
                List<PaymentMessageLineItem> primaryLineItems,
                List<PaymentMessageLineItem> secondaryLineItems,
                PaymentMessageLineItem totalLineItem) {
            return new AutoValue_PaymentMessagesJsonModels_PaymentReceiptMessage(
                    creditCardInfo, primaryLineItems, secondaryLineItems, totalLineItem);
        }

        public static itc<PaymentReceiptMessage> typeAdapter(isn gson) {
            return new AutoValue_PaymentMessagesJsonModels_PaymentReceiptMessage.GsonTypeAdapter(gson);
        }
    }

    /**
     * The private constructor keeps this class a holder for the nested models, so it can't be
     * instantiated from outside.
     */
    private PaymentMessagesJsonModels() {
    }
}
