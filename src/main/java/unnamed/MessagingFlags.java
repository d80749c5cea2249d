/*
 * Registers three flag names with FlagRegistry's defaults once, when the class is first
 * initialized; constructing an instance adds nothing further.
 */
package unnamed;

final class MessagingFlags {
  static {
    FlagRegistry.declare(FlagRegistry.defaults, "enable_error_for_unknown_destination_format");
    FlagRegistry.declare(FlagRegistry.defaults, "mi_normalizing_eagerly_calculates");
    FlagRegistry.declare(FlagRegistry.defaults, "legacy_uses_supplier");
  }

  public MessagingFlags() {
  }
}
