/*
 * Supplies a new EnumValueRegistry each time createLookup is called.
 */
package unnamed;

public class LookupProvider extends ExtensionLookupProvider {
  @Override
  protected final ExtensionLookup createLookup() {
    return new EnumValueRegistry();
  }
}
