/*
 * Gives static access to two boolean flags: both static methods ask the shared instance for the
 * same flags object and call one method each on it.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.lbd;
import unnamed.lbj;

public final class AutoRampFeature31 implements lbd<AutoRampFeature31Flags> {

    public static boolean checkSubIdOfOtpInPesmV1() {
        return INSTANCE.get().checkSubIdOfOtpInPesmV1();
    }

    public static boolean persistConfigFileBySimIdV2() {
        return INSTANCE.get().persistConfigFileBySimIdV2();
    }

    private final lbd<AutoRampFeature31Flags> supplier;
    /**
     * Set while the class initialises, before any static method can run.
     */
    private static AutoRampFeature31 INSTANCE = new AutoRampFeature31();

    public AutoRampFeature31() {
        this.supplier = lbj.c(new AutoRampFeature31FlagsImpl());
    }

    @Override
    public AutoRampFeature31Flags get() {
        return supplier.get();
    }
}
