/*
 * Declares scalar and enum extension fields, each bound to a container's default instance, a field
 * number and a FieldKind; EnumValueRegistry returns these same objects for the matching container
 * and number.
 */
package unnamed;

/** Holder class for {@link ExtensionField} fields. */
public final class FieldSpecs {
  /**
   * The value after the container matches the field kind, a boolean for BOOL; renumbering a field
   * means updating its EnumValueRegistry case as well.
   */
  public static final ExtensionField IGNORE_UNKNOWN =
      BaseMessage.newExtension(loe.DEFAULT_INSTANCE, false, null, null, 147618788, FieldKind.BOOL);

  public static final ExtensionField STRICT_PARSING =
      BaseMessage.newExtension(loe.DEFAULT_INSTANCE, true, null, null, 149418587, FieldKind.BOOL);

  /**
   * STRING fields pass a String in that slot, just as the BYTES field below passes
   * ByteSequence.EMPTY.
   */
  public static final ExtensionField PREFIX_STRING =
      BaseMessage.newExtension(loe.DEFAULT_INSTANCE, "", null, null, 190288050, FieldKind.STRING);

  public static final ExtensionField INCLUDE_DEFAULTS =
      BaseMessage.newExtension(lnr.DEFAULT_INSTANCE, true, null, null, 149419467, FieldKind.BOOL);

  public static final ExtensionField OMIT_NULLS =
      BaseMessage.newExtension(lnr.DEFAULT_INSTANCE, false, null, null, 163526403, FieldKind.BOOL);

  public static final ExtensionField NAME_STRING =
      BaseMessage.newExtension(lnr.DEFAULT_INSTANCE, "", null, null, 190295313, FieldKind.STRING);

  /**
   * Enum fields pass an enum constant as the value and their type's VALUE_MAP in the slot that
   * scalar fields leave null.
   */
  public static final ExtensionField TIME_UNIT =
      BaseMessage.newExtension(
          lnz.DEFAULT_INSTANCE, TimePrecision.NANO, null, TimePrecision.VALUE_MAP, 179701954, FieldKind.ENUM);

  public static final ExtensionField USE_ENUM_NAMES =
      BaseMessage.newExtension(lnt.DEFAULT_INSTANCE, true, null, null, 162702653, FieldKind.BOOL);

  public static final ExtensionField USE_ZERO_VALUES =
      BaseMessage.newExtension(lnt.DEFAULT_INSTANCE, false, null, null, 163486533, FieldKind.BOOL);

  public static final ExtensionField USE_PROTO_NAMES =
      BaseMessage.newExtension(lnt.DEFAULT_INSTANCE, true, null, null, 170261731, FieldKind.BOOL);

  /**
   * Uses the variant without a default, so only the container, a null, the number and the kind are
   * passed.
   */
  public static final ExtensionField TYPE_URL_STRING =
      BaseMessage.newExtensionWithoutDefault(lnt.DEFAULT_INSTANCE, null, 179096040, FieldKind.STRING);

  public static final ExtensionField NULL_VALUE_MODE =
      BaseMessage.newExtension(
          loc.DEFAULT_INSTANCE, ValueMode.NONE, null, ValueMode.VALUE_MAP, 155465253, FieldKind.ENUM);

  public static final ExtensionField RAW_BYTES =
      BaseMessage.newExtension(loc.DEFAULT_INSTANCE, ByteSequence.EMPTY, null, null, 157245250, FieldKind.BYTES);

  public static final ExtensionField ALLOW_NAN =
      BaseMessage.newExtension(loc.DEFAULT_INSTANCE, true, null, null, 180648220, FieldKind.BOOL);

  /**
   * Its registry case sits in the "lom" block.
   */
  public static final ExtensionField ESCAPE_HTML =
      BaseMessage.newExtension(lom.DEFAULT_INSTANCE, false, null, null, 211030419, FieldKind.BOOL);
}
