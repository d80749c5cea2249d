/*
 * Exposes one boolean read statically, going from INSTANCE to the ipf.c supplier and then to
 * AutoRampFeature4FlagsImpl.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.ioz;
import unnamed.ipf;

public final class AutoRampFeature4 implements ioz<AutoRampFeature4Flags> {
    /**
     * This is created at class initialization, which also runs AutoRampFeature4FlagsImpl's static
     * setup.
     */
    private static AutoRampFeature4 INSTANCE = new AutoRampFeature4();
    private final ioz<AutoRampFeature4Flags> supplier;

    public AutoRampFeature4() {
        // Each constructed instance gets its own FlagsImpl, but all of them share one static
        // field.
        this.supplier = ipf.c(new AutoRampFeature4FlagsImpl());
    }

    public static boolean useFixedLogTagV1() {
        return INSTANCE.get().useFixedLogTagV1();
    }

    @Override // unnamed.ioz
    public AutoRampFeature4Flags get() {
        return this.supplier.get();
    }
}
