/*
 * Declares the two values that the wrapper reads and the Impl class backs.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RbmInteropVodafonePlatformFlags {
  boolean enableRbmVodafonePlatform();
  String vodafonePlatformBotRegex();
}
