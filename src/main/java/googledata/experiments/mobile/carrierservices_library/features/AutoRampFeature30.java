/*
 * Gives callers static access to one boolean flag through a single shared instance that delegates
 * to the flags implementation.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.jke;
import unnamed.jkk;

public final class AutoRampFeature30 implements jke<AutoRampFeature30Flags> {
    private static AutoRampFeature30 INSTANCE = new AutoRampFeature30();
    /**
     * Built once for each instance by handing a new AutoRampFeature30FlagsImpl to jkk.c.
     */
    private final jke<AutoRampFeature30Flags> supplier = jkk.c(new AutoRampFeature30FlagsImpl());

    @Override // unnamed.jke
    public AutoRampFeature30Flags get() {
        return supplier.get();
    }

    public static boolean refactorRcsProvisioningManagerV1() {
        return INSTANCE.get().refactorRcsProvisioningManagerV1();
    }
}
