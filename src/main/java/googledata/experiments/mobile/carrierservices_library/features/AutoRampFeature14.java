/*
 * Gives callers a static boolean read: each call goes from INSTANCE to its supplier, then to the
 * AutoRampFeature14FlagsImpl that the constructor built.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.ioz;
import unnamed.ipf;

public final class AutoRampFeature14 implements ioz<AutoRampFeature14Flags> {
    /**
     * This is created when the class initializes, and building it runs
     * AutoRampFeature14FlagsImpl's static field setup first.
     */
    private static AutoRampFeature14 INSTANCE = new AutoRampFeature14();
    private final ioz<AutoRampFeature14Flags> supplier;

    public AutoRampFeature14() {
        // The public constructor gives each instance its own FlagsImpl, but every one of them
        // reads the same static field.
        this.supplier = ipf.c(new AutoRampFeature14FlagsImpl());
    }

    public static boolean catchDecodeExceptionInSimPreferencesV1() {
        return INSTANCE.get().catchDecodeExceptionInSimPreferencesV1();
    }

    @Override // unnamed.ioz
    public AutoRampFeature14Flags get() {
        return this.supplier.get();
    }
}
