/*
 * Backs the flag interface with one static jbo handle that builder.k returns when the class loads,
 * and calls d() on that handle for each query.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jat;
import unnamed.jbm;
import unnamed.jbo;

public final class AutoRampFeature22FlagsImpl implements AutoRampFeature22Flags {

    public static final jbo<Boolean> sendDefaultEventSimForAvailabilityChangeV2;

    static {
        jbm builder = new jbm(jat.a("com.google.android.ims.library")).a();

        // The key carries the cslib_phenotype__ prefix and is passed with false.
        sendDefaultEventSimForAvailabilityChangeV2 = builder.k("cslib_phenotype__send_default_event_sim_for_availability_change_v2", false);
    }

    @Override
    public boolean sendDefaultEventSimForAvailabilityChangeV2() {
        return sendDefaultEventSimForAvailabilityChangeV2.d();
    }
}
