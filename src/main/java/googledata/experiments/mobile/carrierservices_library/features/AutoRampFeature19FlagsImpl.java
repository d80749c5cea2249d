/*
 * Builds two static gpu fields in one static block and returns each through its own method, cast
 * to Boolean and then unboxed. Both fields come from a single builder chain, so they share the
 * same package string.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.goz;
import unnamed.gps;
import unnamed.gpu;

public final class AutoRampFeature19FlagsImpl implements AutoRampFeature19Flags {
    public static final gpu<Boolean> cacheDefaultSmsAppV1;
    public static final gpu<Boolean> enableActiveSubscriptionFixInCsV1;

    static {
        // One builder object is reused for both flags instead of being rebuilt for each key.
        gps builder = new gps(goz.a("com.google.android.ims.library")).a();
        // true is passed for this key, unlike the false passed on the next line.
        cacheDefaultSmsAppV1 = builder.j("cslib_phenotype__cache_default_sms_app_v1", true);
        enableActiveSubscriptionFixInCsV1 = builder.j("cslib_phenotype__enable_active_subscription_fix_in_cs_v1", false);
    }

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature19Flags
    public boolean cacheDefaultSmsAppV1() {
        // Unboxing means a null result from c would throw NullPointerException.
        return (Boolean) cacheDefaultSmsAppV1.c();
    }

    @Override // googledata.experiments.mobile.carrierservices_library.features.AutoRampFeature19Flags
    public boolean enableActiveSubscriptionFixInCsV1() {
        return (Boolean) enableActiveSubscriptionFixInCsV1.c();
    }
}
