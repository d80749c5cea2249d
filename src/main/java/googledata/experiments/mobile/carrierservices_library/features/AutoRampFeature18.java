/*
 * Exposes a SIM-loaded handling flag through a static call, backed by one shared instance whose
 * supplier yields the flags object.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.icw;
import unnamed.idc;

public final class AutoRampFeature18 implements icw<AutoRampFeature18Flags> {
  private static AutoRampFeature18 INSTANCE = new AutoRampFeature18();
  private final icw<AutoRampFeature18Flags> supplier = idc.c(new AutoRampFeature18FlagsImpl());

  public static boolean handleSimLoadedInPhoneSimsStateUpdaterV2
      () {
    // Each call goes through the singleton's supplier and then reads the boolean from the returned
    // flags object.
    return INSTANCE.get().handleSimLoadedInPhoneSimsStateUpdaterV2();
  }

  @Override public AutoRampFeature18Flags get() {
    return supplier.get();
  }
}
