package com.google.android.ims.rcsservice.chatsession.message.paymentrequest;

import android.text.TextUtils;

import com.google.android.ims.rcsservice.businesspayments.PaymentLineItem;

import unnamed.JsonField;

/**
 * Json model of a single line item of a payment request: its type, label, sub text and amount.
 */

public class PaymentLineItemJson {

  private static final String LINE_ITEM_TYPE_PRIMARY = "PRIMARY";
  private static final String LINE_ITEM_TYPE_SECONDARY = "SECONDARY";

  @JsonField
  private String type;
  @JsonField
  private String label;
  @JsonField
  private String subText;
  @JsonField
  private PaymentAmount amount;

  /**
   * Returns whether this line item has the primary type.
   */
  public boolean isPrimaryType() {
    // Null-safe and case sensitive; a missing type is neither primary nor secondary.
    return LINE_ITEM_TYPE_PRIMARY.equals(type);
  }

  /**
   * Returns whether this line item has the secondary type.
   */
  public boolean isSecondaryType() {
    return LINE_ITEM_TYPE_SECONDARY.equals(type);
  }

  /**
   * Valid only when an amount exists with a non-empty currency and value; type, label and sub text
   * may be missing.
   */
  public boolean isValid() {
    return amount != null && (!TextUtils.isEmpty(amount.currency)
        && !TextUtils.isEmpty(amount.value));
  }

  /**
   * Returns null rather than throwing for an invalid item, so callers must check the result.
   */
  public PaymentLineItem toPaymentLineItem() {
    if (isValid()) {
      return PaymentLineItem
          .create(label, subText, amount.currency, amount.value);
    }
    return null;
  }

  private static class PaymentAmount {

    @JsonField
    private String currency;
    @JsonField
    private String value;
  }
}
