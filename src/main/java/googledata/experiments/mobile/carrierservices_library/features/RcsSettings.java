/*
 * Serves two RCS settings through static getters, each of which asks the shared INSTANCE for its
 * RcsSettingsFlags via get() and reads one value from it.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RcsSettings implements ehu<RcsSettingsFlags> {

    /**
     * Not final: the static getters read this field on every call, so replacing it redirects them.
     */
    public static RcsSettings INSTANCE = new RcsSettings();
    public final ehu<RcsSettingsFlags> supplier;

    public static boolean enableCapdiscoveryViaPresence() {
        return INSTANCE.get().enableCapdiscoveryViaPresence();
    }
    public static String msrpCertFingerprintAlgorithm() {
        return INSTANCE.get().msrpCertFingerprintAlgorithm();
    }

    public RcsSettings(ehu<RcsSettingsFlags> supplier) {
        this.supplier = eht.a(supplier);
    }

    public RcsSettings() {
        this(eht.a(new RcsSettingsFlagsImpl()));
    }

    @Override
    public final RcsSettingsFlags get() {
        return supplier.get();
    }
}
