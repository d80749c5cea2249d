/*
 * Registers one string flag in a static block using the shared package string, and rcsProfile
 * calls b() on it each time it is asked.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RbmSpecificRcsOverridesFlagsImpl implements RbmSpecificRcsOverridesFlags {
  public static final eeq<String> rcsProfile;
  static {
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    rcsProfile = flagFactory.a("RbmSpecificRcsOverrides__rcs_profile", "");
  }

  @Override public String rcsProfile() {
    return rcsProfile.b();
  }
}
