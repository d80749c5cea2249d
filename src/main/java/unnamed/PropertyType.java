/*
 * Lists contact property kinds, with UNKNOWN at ordinal 0; ordinals follow declaration order, so
 * reordering the constants changes them.
 */
package unnamed;

public enum PropertyType {
  PROPERTY_TYPE_UNKNOWN,

  PROPERTY_TYPE_EMAIL,

  PROPERTY_TYPE_SMS_NUMBER,

  PROPERTY_TYPE_PHONE_NUMBER,

  PROPERTY_TYPE_WEBSITE,

  PROPERTY_TYPE_TERMS_AND_CONDITIONS_URL,

  PROPERTY_TYPE_PRIVACY_POLICY_URL,

  PROPERTY_TYPE_PRIMARY_EMAIL,

  PROPERTY_TYPE_PRIMARY_PHONE_NUMBER,

  PROPERTY_TYPE_PRIMARY_WEBSITE;
}
