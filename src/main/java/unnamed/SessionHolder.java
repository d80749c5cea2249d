/*
 * Calls FlagRegistry.initialize once, when the class is first initialized, for example on the
 * first construction.
 */
package unnamed;

final class SessionHolder {
  public SessionHolder() {
  }

  static {
    FlagRegistry.initialize();
  }
}
