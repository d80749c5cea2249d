/*
 * Implements the provisioning flag interface on top of a static jbo handle that is set up once,
 * when the class is initialised.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jat;
import unnamed.jbm;
import unnamed.jbo;

public final class AutoRampFeature24FlagsImpl implements AutoRampFeature24Flags {

    public static final jbo<Boolean> enableRcsAvailabilityUtilInProvisioningEngineV1;

    static {
        // Built from the same package string as the other impl classes shown here.
        jbm builder = new jbm(jat.a("com.google.android.ims.library")).a();

        enableRcsAvailabilityUtilInProvisioningEngineV1 = builder.k("cslib_phenotype__enable_rcs_availability_util_in_provisioning_engine_v1", false);
    }

    @Override
    public boolean enableRcsAvailabilityUtilInProvisioningEngineV1() {
        return enableRcsAvailabilityUtilInProvisioningEngineV1.d();
    }
}
