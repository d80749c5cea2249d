/*
 * Backs the flag interface with one static flag field, built from a package name and a flag key.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.hkg;
import unnamed.hkz;
import unnamed.hlb;

public final class AutoRampFeature30FlagsImpl implements AutoRampFeature30Flags {
    /**
     * Static, so it is created once when the class loads and is shared by every instance that
     * reads it.
     */
    public static final hlb<Boolean> refactorRcsProvisioningManagerV1 = new hkz(hkg.a("com.google.android.ims.library")).a().j("cslib_phenotype__refactor_rcs_provisioning_manager_v1", false);

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature30Flags
    public boolean refactorRcsProvisioningManagerV1() {
        // booleanValue unboxes the result of e(), so a null result would throw.
        return refactorRcsProvisioningManagerV1.e().booleanValue();
    }
}
