package com.google.android.ims.rcsservice.businesspayments;

import android.os.Parcelable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.CallLogger;
import unnamed.PaymentRequestBuilder;
import unnamed.PaymentRequestBuilderImpl;
import unnamed.ImmutableList;

/**
 * The actual payment request details.
 */
public abstract class PaymentRequest implements Parcelable {
    public static final long EXPIRE_TIME_NONE = 0L;

    /**
     * Expiry defaults to EXPIRE_TIME_NONE (0), so a request built without an expiry still has a
     * value.
     */
    public static PaymentRequestBuilder builder() {
        PaymentRequestBuilderImpl builder = new PaymentRequestBuilderImpl();
        builder.setExpireTimeMillis(0L);
        return builder;
    }

    /**
     * Convert a date in the format "yyyy-MM-dd'T'HH:mm:ss'Z" e.g. 1970-01-01T00:00:00Z
     * to the number of milliseconds since the epoch.
     * If the supplied date string is empty or invalid then an expire time of "EXPIRE_TIME_NONE" is returned.
     */
    public static long convertExpireDateToMillisSinceEpoch(String expireTime) {
        if (!TextUtils.isEmpty(expireTime)) {
            try {
                // Times before the epoch parse to negative millis and are clamped to 0, so they
                // come back as EXPIRE_TIME_NONE. The trailing Z is matched as literal text, and
                // the time read in UTC.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return Math.max(format.parse(expireTime).getTime(), 0L);
            } catch (IllegalArgumentException | ParseException e) {
                // Parse failures are logged and fall through to EXPIRE_TIME_NONE instead of
                // propagating to the caller.
                CallLogger.error(e, "Unable to parse payment request expiration %s", expireTime);
            }
        }
        return EXPIRE_TIME_NONE;
    }

    /**
     * Returns the payment method of the given type or null if it is not available
     * {@see PaymentMethod#PAYMENT_TYPE_PAY_WITH_GOOGLE}
     *
     * @param type type of the payment method to find
     * @return The associated PaymentMethod
     */
    public PaymentMethod getPaymentMethod(int type) {
        // Returns the first method whose type matches. A later entry of the same type is never
        // returned.
        for (PaymentMethod method : getPaymentMethods()) {
            if (method.getType() == type) {
                return method;
            }
        }
        return null;
    }

    public abstract String getCompletedMessage();

    public abstract long getExpireTimeMillis();

    public abstract String getExpiredMessage();

    public abstract ImmutableList<PaymentMethod> getPaymentMethods();

    public abstract ImmutableList<PaymentLineItem> getPrimaryLineItems();

    public abstract String getRequestId();

    public abstract ImmutableList<PaymentLineItem> getSecondaryLineItems();

    public abstract String getSignature();

    public abstract PaymentLineItem getTotal();
}
