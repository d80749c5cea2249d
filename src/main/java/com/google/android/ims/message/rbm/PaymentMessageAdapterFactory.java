/*
 * Static create returns a new AutoValueGson_PaymentMessageAdapterFactory as an itd.
 */
package com.google.android.ims.message.rbm;

import unnamed.itd;

public abstract class PaymentMessageAdapterFactory implements itd {
    public static itd create() {
        return new AutoValueGson_PaymentMessageAdapterFactory();
    }
}
