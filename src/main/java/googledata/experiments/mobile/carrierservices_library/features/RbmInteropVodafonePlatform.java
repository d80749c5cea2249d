/*
 * Gives static, process-wide access to two interop flags by routing each call through the shared
 * INSTANCE to the flags object its supplier returns. The no-argument constructor wires in the Impl
 * class, and the other constructor accepts any supplier.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RbmInteropVodafonePlatform implements ehu<RbmInteropVodafonePlatformFlags> {
  /**
   * INSTANCE is public and not final, so assigning a new instance takes effect on the next static
   * call.
   */
  public static RbmInteropVodafonePlatform INSTANCE = new RbmInteropVodafonePlatform();
  public final ehu<RbmInteropVodafonePlatformFlags> supplier;

  public static boolean enableRbmVodafonePlatform() { return INSTANCE.get().enableRbmVodafonePlatform(); }
  public static String vodafonePlatformBotRegex() { return INSTANCE.get().vodafonePlatformBotRegex(); }

  public RbmInteropVodafonePlatform(ehu<RbmInteropVodafonePlatformFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RbmInteropVodafonePlatform() {
    this(eht.a(new RbmInteropVodafonePlatformFlagsImpl()));
  }

  @Override public RbmInteropVodafonePlatformFlags get() { return supplier.get(); }
}
