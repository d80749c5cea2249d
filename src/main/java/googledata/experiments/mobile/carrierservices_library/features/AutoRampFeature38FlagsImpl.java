/*
 * Implements the multi-SIM check flag with one static jbo handle, set up in the static block from
 * a builder made for the library's package string.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jat;
import unnamed.jbm;
import unnamed.jbo;

public final class AutoRampFeature38FlagsImpl implements AutoRampFeature38Flags {

    public static final jbo<Boolean> useSubscriptionManagerToCheckIsMultiSimDeviceV3;

    static {
        jbm builder = new jbm(jat.a("com.google.android.ims.library")).a();

        useSubscriptionManagerToCheckIsMultiSimDeviceV3 = builder.k("cslib_phenotype__use_subscription_manager_to_check_is_multi_sim_device_v3", false);
    }

    @Override
    public boolean useSubscriptionManagerToCheckIsMultiSimDeviceV3() {
        // Calls d() on each query; the impl keeps no copy of the value.
        return useSubscriptionManagerToCheckIsMultiSimDeviceV3.d();
    }
}
