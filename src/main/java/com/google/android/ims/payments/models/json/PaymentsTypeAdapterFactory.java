package com.google.android.ims.payments.models.json;

import unnamed.TypeAdapterFactory;

/**
 * A {@link com.google.gson.TypeAdapterFactory} that creates the relevant
 * {@link com.google.gson.TypeAdapter}s to allow payment related auto-value
 * classes to be properly serialised.
 */
public abstract class PaymentsTypeAdapterFactory implements TypeAdapterFactory {

  /**
   * Returns the generated subclass, because this abstract class cannot be instantiated.
   */
  public static TypeAdapterFactory create() {
    return new AutoValueGson_PaymentsTypeAdapterFactory();
  }
}
