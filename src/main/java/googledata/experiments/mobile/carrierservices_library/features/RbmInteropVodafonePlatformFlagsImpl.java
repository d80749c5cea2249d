/*
 * Backs the flags interface with two flag objects that are created once, in the static block, from
 * a factory built on a fixed package string. Each method calls b() on its field whenever it is
 * asked.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RbmInteropVodafonePlatformFlagsImpl implements RbmInteropVodafonePlatformFlags {
  public static final eeq<Boolean> enableRbmVodafonePlatform;
  public static final eeq<String> vodafonePlatformBotRegex;
  static {
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    enableRbmVodafonePlatform = flagFactory.a("RbmInteropVodafonePlatform__enable_rbm_vodafone_platform", false);
    // In this regex, [.] matches a literal dot, .+ needs at least one character after '@', and $
    // ties the suffix to the end of the string. An id with nothing between '@' and the suffix
    // therefore does not match.
    vodafonePlatformBotRegex = flagFactory.a("RbmInteropVodafonePlatform__vodafone_platform_bot_regex", "@.+[.]vodafone[.]com$");
  }

  @Override public boolean enableRbmVodafonePlatform() {
    return enableRbmVodafonePlatform.b();
  }
  @Override public String vodafonePlatformBotRegex() {
    return vodafonePlatformBotRegex.b();
  }
}
