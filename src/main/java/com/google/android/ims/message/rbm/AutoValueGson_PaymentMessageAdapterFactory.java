/*
 * Chooses an adapter from the token's raw type: when it is PaymentMessageLineItem or a subclass,
 * create returns PaymentMessageLineItem.typeAdapter(gson), and likewise for PaymentReceiptMessage;
 * any other type yields null, and the result is cast unchecked to itc<T>.
 */
package com.google.android.ims.message.rbm;

import com.google.android.ims.message.rbm.PaymentMessagesJsonModels.PaymentMessageLineItem;
import com.google.android.ims.message.rbm.PaymentMessagesJsonModels.PaymentReceiptMessage;

import unnamed.isn;
import unnamed.itc;
import unnamed.iwr;

public final class AutoValueGson_PaymentMessageAdapterFactory extends PaymentMessageAdapterFactory {
    @Override
    public <T> itc<T> create(isn gson, iwr<T> typeToken) {
        itc<T> adapter;
        Class<? super T> rawType = typeToken.getRawType();
        if (PaymentMessagesJsonModels.PaymentMessageLineItem.class.isAssignableFrom(rawType)) {
            adapter = (itc<T>) PaymentMessageLineItem.typeAdapter(gson);
        } else if (PaymentReceiptMessage.class.isAssignableFrom(rawType)) {
            adapter = (itc<T>) PaymentReceiptMessage.typeAdapter(gson);
        } else {
            adapter = null;
        }
        return adapter;
    }
}
