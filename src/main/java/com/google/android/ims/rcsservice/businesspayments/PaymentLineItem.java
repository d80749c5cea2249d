/*
 * Holds one charged entry of a payment request as four strings (currency code, label, subtext and
 * value). New instances come from the generated PaymentLineItemAutoValue class, which takes its
 * arguments in the order currency, subtext, value, label.
 */
package com.google.android.ims.rcsservice.businesspayments;

import android.os.Parcelable;

import unnamed.PaymentLineItemAutoValue;

/**
 * Represents an item charged to the user.
 */
public abstract class PaymentLineItem implements Parcelable {
    public static PaymentLineItem create(String currencyCode, String subtext, String value, String label) {
        return new PaymentLineItemAutoValue(currencyCode, subtext, value, label);
    }

    public abstract String getCurrencyCode();

    public abstract String getLabel();

    public abstract String getSubtext();

    public abstract String getValue();
}
