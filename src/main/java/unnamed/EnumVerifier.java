/*
 * Reports a number as a defined enum value when ItemKind.fromNumber maps it to anything other than
 * 0.
 */
package unnamed;

public final class EnumVerifier  implements IntChecker{
  public static final IntChecker INSTANCE = new EnumVerifier();

  private EnumVerifier() {}

  @Override
  public final boolean isEnumValueDefined(int number) {
   return ItemKind.fromNumber(number)!=0;
  }
}
