/*
 * Serves four SMS sharing switches through static getters that read the SmsSharingFlags held by
 * the shared INSTANCE on every call; the no-argument constructor wraps a new SmsSharingFlagsImpl
 * with eht.a, and the other constructor applies eht.a to whatever supplier it receives.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class SmsSharing implements ehu<SmsSharingFlags> {

    /**
     * Not final; replacing it redirects all four getters.
     */
    public static SmsSharing INSTANCE = new SmsSharing();
    public final ehu<SmsSharingFlags> supplier;

    public static boolean enableSmsSharing() {
        return INSTANCE.get().enableSmsSharing();
    }
    public static boolean forceEnvSupport() {
        return INSTANCE.get().forceEnvSupport();
    }
    public static boolean processIncomingFileTransferLink() {
        return INSTANCE.get().processIncomingFileTransferLink();
    }
    public static boolean processIncomingGeolocationLink() {
        return INSTANCE.get().processIncomingGeolocationLink();
    }

    public SmsSharing(ehu<SmsSharingFlags> supplier) {
        this.supplier = eht.a(supplier);
    }

    public SmsSharing() {
        this(eht.a(new SmsSharingFlagsImpl()));
    }

    @Override
    public final SmsSharingFlags get() {
        return supplier.get();
    }
}
