/*
 * Registers one boolean flag, paired with false, in a static block, and enableBinding calls b() on
 * it each time it is called.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RcsGmscoreBindingFlagsImpl implements RcsGmscoreBindingFlags {
  public static final eeq<Boolean> enableBinding;
  static {
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    enableBinding = flagFactory.a("RcsGmscoreBinding__enable_binding", false);
  }

  @Override public boolean enableBinding() {
    return enableBinding.b();
  }
}
