/*
 * Declares message-valued extensions without defaults, Interval on lnz and Schedule on loe, which
 * EnumValueRegistry returns by number.
 */
package unnamed;

public final class ExtensionFields {
  public static final ExtensionField PERIOD_FIELD =
      BaseMessage.newExtensionWithoutDefault(
          lnz.DEFAULT_INSTANCE, Interval.DEFAULT_INSTANCE, 238270952, FieldKind.MESSAGE);

  public static final ExtensionField DAY_FIELD =
      BaseMessage.newExtensionWithoutDefault(
          loe.DEFAULT_INSTANCE, Schedule.DEFAULT_INSTANCE, 271193650, FieldKind.MESSAGE);
}
