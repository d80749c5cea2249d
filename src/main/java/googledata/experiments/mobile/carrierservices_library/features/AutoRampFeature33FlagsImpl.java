/*
 * Backs the single flag with a static jbo handle created when the class loads;
 * alwaysUseFloggerV4() calls d() on it for each query.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jat;
import unnamed.jbm;
import unnamed.jbo;

public final class AutoRampFeature33FlagsImpl implements AutoRampFeature33Flags {

    public static final jbo<Boolean> alwaysUseFloggerV4;

    static {
        jbm builder = new jbm(jat.a("com.google.android.ims.library")).a();

        alwaysUseFloggerV4 = builder.k("cslib_phenotype__always_use_flogger_v4", false);
    }

    @Override
    public boolean alwaysUseFloggerV4() {
        return alwaysUseFloggerV4.d();
    }
}
