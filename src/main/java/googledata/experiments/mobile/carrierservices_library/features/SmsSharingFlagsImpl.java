/*
 * Backs SmsSharingFlags with four static eeq<Boolean> fields, created once when the class
 * initializes and read through b() by the matching accessor on each call.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class SmsSharingFlagsImpl implements SmsSharingFlags {
    public static final eeq<Boolean> enableSmsSharing;
    public static final eeq<Boolean> forceEnvSupport;
    public static final eeq<Boolean> processIncomingFileTransferLink;
    public static final eeq<Boolean> processIncomingGeolocationLink;

    static {
        eey flagFactory = new eey(eer.a("com.google.android.ims.library"));
        // The four a() calls below use the object returned by c(), not the freshly built eey.
        flagFactory = flagFactory.c();
        // All four switches are passed false here, unlike the RCS and SIP files where some are
        // passed true.
        enableSmsSharing = flagFactory.a("SmsSharing__enable_sms_sharing", false);
        forceEnvSupport = flagFactory.a("SmsSharing__force_env_support", false);
        processIncomingFileTransferLink = flagFactory.a("SmsSharing__process_incoming_file_transfer_link", false);
        processIncomingGeolocationLink = flagFactory.a("SmsSharing__process_incoming_geolocation_link", false);
    }

    @Override
    public final boolean enableSmsSharing() {
        // booleanValue() unboxing means a null from b() surfaces as NullPointerException.
        return enableSmsSharing.b().booleanValue();
    }
    @Override
    public final boolean forceEnvSupport() {
        return forceEnvSupport.b().booleanValue();
    }
    @Override
    public final boolean processIncomingFileTransferLink() {
        return processIncomingFileTransferLink.b().booleanValue();
    }
    @Override
    public final boolean processIncomingGeolocationLink() {
        return processIncomingGeolocationLink.b().booleanValue();
    }
}
