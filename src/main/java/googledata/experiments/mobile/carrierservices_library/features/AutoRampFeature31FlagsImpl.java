/*
 * Implements two flags, each backed by its own static jbo handle taken from one builder in the
 * static block; the instance methods call d() on those handles on every query.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jat;
import unnamed.jbm;
import unnamed.jbo;

public final class AutoRampFeature31FlagsImpl implements AutoRampFeature31Flags {

    public static final jbo<Boolean> checkSubIdOfOtpInPesmV1;
    public static final jbo<Boolean> persistConfigFileBySimIdV2;

    static {
        jbm builder = new jbm(jat.a("com.google.android.ims.library")).a();

        // Both keys come from the same builder, and each is passed with false.
        checkSubIdOfOtpInPesmV1 = builder.k("cslib_phenotype__check_sub_id_of_otp_in_pesm_v1", false);
        persistConfigFileBySimIdV2 = builder.k("cslib_phenotype__persist_config_file_by_sim_id_v2", false);
    }

    @Override
    public boolean checkSubIdOfOtpInPesmV1() {
        return checkSubIdOfOtpInPesmV1.d();
    }

    @Override
    public boolean persistConfigFileBySimIdV2() {
        return persistConfigFileBySimIdV2.d();
    }
}
