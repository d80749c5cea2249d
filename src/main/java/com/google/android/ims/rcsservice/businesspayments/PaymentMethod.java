/*
 * Describes one payment method a payment request accepts: its merchant id, card networks and
 * types, tokenization settings, billing address needs and an integer type. A builder starts every
 * method at PAYMENT_TYPE_UNDEFINED. getPaymentType maps a merchant id to a type by comparing it
 * with the merchant id held in the payment settings of ConfigManager.
 */
package com.google.android.ims.rcsservice.businesspayments;

import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ConfigManager;
import unnamed.PaymentMethodBuilder;
import unnamed.PaymentMethodBuilderImpl;
import unnamed.ImmutableMap;
import unnamed.ImmutableSet;

/**
 * Available payment method.
 */
public abstract class PaymentMethod implements Parcelable {
    public static final int PAYMENT_TYPE_UNDEFINED = 0;
    public static final int PAYMENT_TYPE_PAY_WITH_GOOGLE = 1;

    /**
     * The type is preset so a method built without an explicit setType call reads as
     * PAYMENT_TYPE_UNDEFINED.
     */
    public static PaymentMethodBuilder builder() {
        PaymentMethodBuilderImpl builder = new PaymentMethodBuilderImpl();
        builder.setType(PAYMENT_TYPE_UNDEFINED);
        return builder;
    }

    /**
     * Returns the type of the payment method based on merchant id.
     */
    public static int getPaymentType(String merchantId) {
        // Only a non-empty id that exactly equals the configured merchant id flag maps to
        // PAYMENT_TYPE_PAY_WITH_GOOGLE. A null, empty or different id gives
        // PAYMENT_TYPE_UNDEFINED.
        if (!TextUtils.isEmpty(merchantId)) {
            if (!ConfigManager.get().paymentSettings.merchantIdFlag.get().equals(merchantId)) {
                return PAYMENT_TYPE_UNDEFINED;
            }
            return PAYMENT_TYPE_PAY_WITH_GOOGLE;
        }
        return PAYMENT_TYPE_UNDEFINED;
    }

    public abstract String getBillingAddressFormat();

    public abstract String getMerchantId();

    public abstract ImmutableSet<String> getSupportedCardNetworks();

    public abstract ImmutableSet<String> getSupportedCardTypes();

    public abstract ImmutableMap<String, String> getTokenizationParameters();

    public abstract String getTokenizationType();

    public abstract int getType();

    public abstract boolean isBillingAddressRequired();
}
