/*
 * Turns the properties of a ConversationSuggestion into a PaymentRequest, or returns null if the
 * suggestion is rejected. parseConversationSuggestion reads the properties in a fixed order and
 * stops at the first required value that is missing or invalid, logging a warning. Line items,
 * payment methods and the total are JSON strings decoded with one shared JsonParser into the Json
 * helper classes and then converted to domain objects. The accepted values are written straight
 * into a PaymentRequestBuilderImpl, which is then checked and turned into a PaymentRequestImpl.
 */
package com.google.android.ims.rcsservice.chatsession.message;

import android.text.TextUtils;

import com.google.android.ims.rcsservice.businesspayments.PaymentLineItem;
import com.google.android.ims.rcsservice.businesspayments.PaymentMethod;
import com.google.android.ims.rcsservice.businesspayments.PaymentRequest;
import com.google.android.ims.rcsservice.chatsession.message.paymentrequest.PaymentLineItemJson;
import com.google.android.ims.rcsservice.chatsession.message.paymentrequest.PaymentMethodJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.CallLogger;
import unnamed.ImmutableList;
import unnamed.ImmutableListBuilder;
import unnamed.JsonParser;
import unnamed.JsonParserBuilder;
import unnamed.PaymentRequestBuilder;
import unnamed.PaymentRequestBuilderImpl;
import unnamed.PaymentRequestImpl;
import unnamed.Preconditions;
import unnamed.TypeToken;

/**
 * Handles processing of payment request suggestions.
 */
public class PaymentRequestParser {
    /**
     * An expireTime equal to this epoch string means no expiry: parsing is skipped and the result
     * keeps expireTimeMillis 0, the value PaymentRequest names EXPIRE_TIME_NONE.
     */
    final static String DEFAULT_TIMESTAMP = "1970-01-01T00:00:00Z";
    /**
     * Built once when the class loads and shared by the static helpers below.
     */
    private static final JsonParser parser;

    static {
        JsonParserBuilder builder = new JsonParserBuilder();
        builder.configure();
        parser = builder.build();
    }

    /**
     * The checks run in this order: requestId, total, payment methods, expired message, completed
     * message, signature, then expiry time. Line items are optional, and malformed entries are
     * dropped without rejecting the request.
     */
    public PaymentRequest parseConversationSuggestion(ConversationSuggestion cs) {
        String requestId = cs.getPropertyValue("requestId");
        if (TextUtils.isEmpty(requestId)) {
            CallLogger.warn("Ignoring Payment Request; payment request ID missing.");
            return null;
        }
        // A missing "total" property or JSON that decodes to null gives null here, and the request
        // is rejected.
        PaymentLineItem total = parseLineItem(cs.getPropertyValue("total"));
        if (total == null) {
            CallLogger.warn("Ignoring Payment Request; payment total missing.");
            return null;
        }
        // Rejected when no valid method survives, whether the property is absent, decodes to null
        // or holds only invalid entries.
        List<PaymentMethod> paymentMethods = parsePaymentMethods(cs.getPropertyValue("paymentMethods"));
        if (paymentMethods.isEmpty()) {
            CallLogger.warn("Ignoring Payment Request; payment methods missing.");
            return null;
        }
        String expiredMessage = cs.getPropertyValue("expiredMessage");
        if (TextUtils.isEmpty(expiredMessage)) {
            CallLogger.warn("Ignoring Payment Request; expired message missing.");
            return null;
        }
        String completedMessage = cs.getPropertyValue("completedMessage");
        if (TextUtils.isEmpty(completedMessage)) {
            CallLogger.warn("Ignoring Payment Request; completed message missing.");
            return null;
        }
        String signature = cs.getPropertyValue("signature");
        if (TextUtils.isEmpty(signature)) {
            CallLogger.warn("Ignoring Payment Request; signature missing.");
            return null;
        }
        // The expiry is optional: an empty value or DEFAULT_TIMESTAMP leaves expireTimeMillis at
        // 0.
        String timeString = cs.getPropertyValue("expireTime");
        long expireTimeMillis = 0L;
        try {
            if (!TextUtils.isEmpty(timeString)) {
                if (!DEFAULT_TIMESTAMP.equals(timeString)) {
                    // The trailing Z marks a UTC time.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date expireTime = format.parse(timeString);
                    long curTime = System.currentTimeMillis();
                    // A time strictly before now is rejected. A time equal to the current
                    // millisecond is still accepted.
                    if (expireTime.before(new Date(curTime))) {
                        CallLogger.warn("Ignoring Payment Request; expiration time is in the past: %s", timeString);
                        return null;
                    }
                    expireTimeMillis = expireTime.getTime();
                }
            }
        } catch (IllegalArgumentException | ParseException e) {
            // A string that does not match the pattern rejects the whole request, unlike
            // PaymentRequest.convertExpireDateToMillisSinceEpoch, which falls back to no expiry.
            CallLogger.warn(e, "Ignoring Payment Request; expiration time is unparseable: %s", timeString);
            return null;
        }
        List<PaymentLineItem> primaryItems = new ArrayList();
        List<PaymentLineItem> secondaryItems = new ArrayList();
        // Fills the two lists in place. When "items" is absent both stay empty and the request
        // still goes ahead.
        parseLineItemLists(cs.getPropertyValue("items"), primaryItems, secondaryItems);
        // builder() presets expireTimeMillis to 0, and the value is overwritten at the
        // setExpireTimeMillis call below.
        PaymentRequestBuilder requestBuilder = PaymentRequest.builder();
        if (requestId == null) {
            throw new NullPointerException("Null requestId");
        }
        // The builder's fields are filled and checked directly before the request is created.
        PaymentRequestBuilderImpl builderImpl = (PaymentRequestBuilderImpl) requestBuilder;
        // Fields are assigned directly on the implementation, so no setter validation runs except
        // in setExpireTimeMillis.
        builderImpl.requestId = requestId;
        if (signature == null) {
            throw new NullPointerException("Null signature");
        }
        builderImpl.signature = signature;
        requestBuilder.setExpireTimeMillis(expireTimeMillis);
        builderImpl.expiredMessage = expiredMessage;
        builderImpl.completedMessage = completedMessage;
        builderImpl.total = total;
        // Each list builder is created lazily and then given the parsed items, so an empty input
        // list still yields an empty ImmutableList.
        if (builderImpl.primaryLineItemsBuilder == null) {
            builderImpl.primaryLineItemsBuilder = ImmutableList.builder();
        }
        builderImpl.primaryLineItemsBuilder.addAll(primaryItems);
        if (builderImpl.secondaryLineItemsBuilder == null) {
            builderImpl.secondaryLineItemsBuilder = ImmutableList.builder();
        }
        builderImpl.secondaryLineItemsBuilder.addAll(secondaryItems);
        if (builderImpl.paymentMethodsBuilder == null) {
            builderImpl.paymentMethodsBuilder = ImmutableList.builder();
        }
        builderImpl.paymentMethodsBuilder.addAll(paymentMethods);
        // These three blocks freeze each list builder into its final ImmutableList. An empty
        // ImmutableList is used only when neither a builder nor a list is present.
        ImmutableListBuilder<PaymentLineItem> primaryBuilder = builderImpl.primaryLineItemsBuilder;
        if (primaryBuilder == null) {
            if (builderImpl.primaryLineItems == null) {
                builderImpl.primaryLineItems = ImmutableList.of();
            }
        } else {
            builderImpl.primaryLineItems = primaryBuilder.build();
        }
        ImmutableListBuilder<PaymentLineItem> secondaryBuilder = builderImpl.secondaryLineItemsBuilder;
        if (secondaryBuilder == null) {
            if (builderImpl.secondaryLineItems == null) {
                builderImpl.secondaryLineItems = ImmutableList.of();
            }
        } else {
            builderImpl.secondaryLineItems = secondaryBuilder.build();
        }
        ImmutableListBuilder<PaymentMethod> methodsBuilder = builderImpl.paymentMethodsBuilder;
        if (methodsBuilder == null) {
            if (builderImpl.paymentMethods == null) {
                builderImpl.paymentMethods = ImmutableList.of();
            }
        } else {
            builderImpl.paymentMethods = methodsBuilder.build();
        }
        // Collects the names of any required fields still null, each with a leading space. For
        // example, a null total alone gives " total" and the message "Missing required properties:
        // total".
        String missing;
        if (builderImpl.requestId == null) {
            missing = " requestId";
        } else {
            missing = "";
        }
        // The null check shows this field is boxed. It was set from expireTimeMillis above, 0 when
        // there is no expiry.
        if (builderImpl.expireTimeMillis == null) {
            missing = missing.concat(" expireTimeMillis");
        }
        if (builderImpl.total == null) {
            missing = missing.concat(" total");
        }
        if (builderImpl.signature == null) {
            missing = missing.concat(" signature");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Messages and line items are passed as set, with no required-field check on the messages
        // here because they were already checked as non-empty earlier.
        return new PaymentRequestImpl(builderImpl.requestId, builderImpl.expireTimeMillis, builderImpl.expiredMessage,
                builderImpl.completedMessage, builderImpl.total, builderImpl.signature, builderImpl.primaryLineItems,
                builderImpl.secondaryLineItems, builderImpl.paymentMethods);
    }

    /**
     * Null JSON or a null decode result gives null. Any further check of the decoded item's
     * contents is left to toPaymentLineItem.
     */
    private static PaymentLineItem parseLineItem(String json) {
        if (json != null) {
            PaymentLineItemJson paymentLineItemJson = parser.fromJson(json, PaymentLineItemJson.class);
            if (paymentLineItemJson != null) {
                return paymentLineItemJson.toPaymentLineItem();
            }
        }
        return null;
    }

    /**
     * Each entry goes to one list only. An entry that is both primary and secondary type lands in
     * primaryItems because the primary check runs first.
     */
    private static void parseLineItemLists(String json, List<PaymentLineItem> primaryItems, List<PaymentLineItem> secondaryItems) {
        if (json != null) {
            TypeToken<List<PaymentLineItemJson>> typeToken = new TypeToken<List<PaymentLineItemJson>>() {
            };
            List<PaymentLineItemJson> items = (List) parser.fromJson(json, typeToken.getType());
            if (items != null) {
                for (PaymentLineItemJson itemJson : items) {
                    // Entries that fail isValid or match neither type are logged at debug level
                    // and skipped, not treated as errors.
                    if (itemJson.isValid() && (itemJson.isPrimaryType() || itemJson.isSecondaryType())) {
                        if (itemJson.isPrimaryType()) {
                            PaymentLineItem item = itemJson.toPaymentLineItem();
                            // isValid is relied on to guarantee a non-null conversion, so a null
                            // here throws instead of adding a null item.
                            Preconditions.checkNotNull(item, "this should never happen, isValid ensures toPaymentListItem is non-null");
                            primaryItems.add(item);
                        } else {
                            PaymentLineItem item = itemJson.toPaymentLineItem();
                            Preconditions.checkNotNull(item, "this should never happen, isValid ensures toPaymentListItem is non-null");
                            secondaryItems.add(item);
                        }
                    } else {
                        CallLogger.debug("Unable to add payment line item: %s", itemJson);
                    }
                }
            }
        }
    }

    /**
     * The result is never null: absent JSON or a null decode gives an empty list, which the caller
     * treats as a missing required field.
     */
    private static List<PaymentMethod> parsePaymentMethods(String json) {
        if (json != null) {
            TypeToken<List<PaymentMethodJson>> typeToken = new TypeToken<List<PaymentMethodJson>>() {
            };
            List<PaymentMethodJson> paymentMethodsJson = (List) parser.fromJson(json, typeToken.getType());
            List<PaymentMethod> output = new ArrayList();
            if (paymentMethodsJson != null) {
                for (PaymentMethodJson methodJson : paymentMethodsJson) {
                    // Invalid entries are dropped without logging. Only those passing isValid are
                    // converted and kept, in input order.
                    if (methodJson.isValid()) {
                        PaymentMethod method = methodJson.toPaymentMethod();
                        Preconditions.checkNotNull(method, "this should never happen, isValid asserts that toPaymentMethod will not return null");
                        output.add(method);
                    }
                }
            }
            return output;
        }
        return new ArrayList();
    }
}
