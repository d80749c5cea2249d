/*
 * Implements the flag interface over one static flag object, built once per class load from a
 * package name, a key string and false.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.gcr;
import unnamed.gdk;
import unnamed.gdm;

public final class AutoRampFeature18FlagsImpl implements AutoRampFeature18Flags {
  public static final gdm<Boolean> handleSimLoadedInPhoneSimsStateUpdaterV2 = new gdk(gcr.a("com.google.android.ims.library")).a().j("cslib_phenotype__handle_sim_loaded_in_phone_sims_state_updater_v2", false);

  @Override
  public boolean handleSimLoadedInPhoneSimsStateUpdaterV2() {
    // Each call reads through e() rather than storing the value in this class.
    return handleSimLoadedInPhoneSimsStateUpdaterV2.e();
  }
}
