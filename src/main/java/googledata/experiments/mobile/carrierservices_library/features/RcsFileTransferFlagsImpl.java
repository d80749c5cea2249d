/*
 * Creates one boolean flag, paired with true, in a static block that runs once when the class is
 * first instantiated. ignoreFtauth calls b() on it for every call.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RcsFileTransferFlagsImpl implements RcsFileTransferFlags {
  public static final eeq<Boolean> ignoreFtauth;
  static {
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    ignoreFtauth = flagFactory.a("RcsFileTransfer__ignore_ftauth", true);
  }

  @Override public boolean ignoreFtauth() {
    return ignoreFtauth.b();
  }
}
