/*
 * Carries a snapshot of RCS configuration flags as a parcelable value. createFrom reads every flag
 * from an RcsFlagsSource at version 2, and the constructor stores them. writeToParcel emits each
 * flag under a numbered field id, with the version under id 1000. Most flags stay boxed and may be
 * null, but the last four getters unbox their values. isFastTrack and useGoogleTos are forced to
 * false when the version is below 2.
 */
package com.google.android.ims.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.RcsFlagsSafeParcelableCreator;
import unnamed.RcsFlagsSource;
import unnamed.SafeParcelWriter;

public class RcsFlagsSafeParcelable extends AbstractSafeParcelable {

    /**
     * Parcelable factory, assigned in the static block below and used to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<RcsFlagsSafeParcelable> CREATOR;

    /**
     * Decides whether isFastTrack and useGoogleTos are kept, and is written after all flags under
     * id 1000.
     */
    public final int version;

    /**
     * Every flag is boxed, so any of them can be null. The constructor stores whatever it is given
     * without checks.
     */
    public Boolean rcsEnabled;
    public String acsUrl;
    public Boolean allowXmsLatching;
    public Boolean allowOverrides;
    public Boolean allowReconfigurationOnUpgrade;
    public Boolean clearSipRegisterAuthDigest;
    public String clientVendor;
    public Boolean enableAnalytics;
    public Boolean enableRcsConfigLogging;
    public String headerEnrichmentUrlProxy;
    public Long initialMessageRevocationDelayInMillis;
    public Boolean isDogfood;
    public Integer keepAlivesMinValue;
    public Long maxMessageRevocationDelayInMillis;
    public Integer maxThumbnailDownloadSizeBytes;
    public String mccMnc;
    public Integer minBuglerVersionForRcs;
    public Integer otpLength;
    public String otpPattern;
    public Integer otpWaitTimeoutMs;
    public Integer provisioningImeiFormat;
    public Integer provisioningImsiFormat;
    public Boolean provisioningLogsaverEnabled;
    public String provisioningRcsProfile;
    public String provisioningRcsVersion;
    public Long provisioningRetryMaxDelayInMillis;
    public Long provisioningRetryMinDelayInMillis;
    public Boolean simOperatorFromTelMan;
    public Long registerRetryMaxDelayInSeconds;
    public Long registerRetryMinDelayInSeconds;
    public Integer smsPort;
    /**
     * This and udpSupportEnabled are read through getters that return primitives, so a null here
     * throws NullPointerException in those getters and in writeToParcel.
     */
    public Integer testingDeviceId;
    public Boolean udpSupportEnabled;

    /**
     * Forced to Boolean.FALSE when version is below 2. Otherwise it is taken from the argument,
     * which may be null.
     */
    public Boolean isFastTrack;

    /**
     * Follows the same version rule as isFastTrack.
     */
    public Boolean useGoogleTos;

    static {
        // Created once at class load, so CREATOR is non-null before any instance is read from a
        // parcel.
        CREATOR = new RcsFlagsSafeParcelableCreator();
    }

    /**
     * Calls get() on each source accessor in constructor parameter order. Many neighbouring
     * parameters share a type, so swapping two Booleans or two Longs here still compiles but
     * stores values under the wrong flags. Because version is 2, isFastTrack and useGoogleTos keep
     * the values read.
     */
    public static RcsFlagsSafeParcelable createFrom(RcsFlagsSource source) {
        return new RcsFlagsSafeParcelable(2, source.rcsEnabled().get(), source.acsUrl().get(), source.allowXmsLatching().get(), source.allowOverrides().get(), source.allowReconfigurationOnUpgrade().get(), source.clearSipRegisterAuthDigest().get(), source.clientVendor().get(), source.enableAnalytics().get(), source.enableRcsConfigLogging().get(), source.headerEnrichmentUrlProxy().get(), source.initialMessageRevocationDelayInMillis().get(), source.isDogfood().get(), source.keepAlivesMinValue().get(), source.maxMessageRevocationDelayInMillis().get(), source.maxThumbnailDownloadSizeBytes().get(), source.mccMnc().get(), source.minBuglerVersionForRcs().get(), source.otpLength().get(), source.otpPattern().get(), source.otpWaitTimeoutMs().get(), source.provisioningImeiFormat().get(), source.provisioningImsiFormat().get(), source.provisioningLogsaverEnabled().get(), source.provisioningRcsProfile().get(), source.provisioningRcsVersion().get(), source.provisioningRetryMaxDelayInMillis().get(), source.provisioningRetryMinDelayInMillis().get(), source.simOperatorFromTelMan().get(), source.registerRetryMaxDelayInSeconds().get(), source.registerRetryMinDelayInSeconds().get(), source.smsPort().get(), source.testingDeviceId().get(), source.udpSupportEnabled().get(), source.isFastTrack().get(), source.useGoogleTos().get());
    }

    /**
     * Stores each argument as given; only the last two depend on version. Example: version 1 with
     * isFastTrack TRUE stores FALSE, while version 2 stores TRUE.
     */
    public RcsFlagsSafeParcelable(int version, Boolean rcsEnabled, String acsUrl, Boolean allowXmsLatching, Boolean allowOverrides, Boolean allowReconfigurationOnUpgrade, Boolean clearSipRegisterAuthDigest, String clientVendor, Boolean enableAnalytics, Boolean enableRcsConfigLogging, String headerEnrichmentUrlProxy, Long initialMessageRevocationDelayInMillis, Boolean isDogfood, Integer keepAlivesMinValue, Long maxMessageRevocationDelayInMillis, Integer maxThumbnailDownloadSizeBytes, String mccMnc, Integer minBuglerVersionForRcs, Integer otpLength, String otpPattern, Integer otpWaitTimeoutMs, Integer provisioningImeiFormat, Integer provisioningImsiFormat, Boolean provisioningLogsaverEnabled, String provisioningRcsProfile, String provisioningRcsVersion, Long provisioningRetryMaxDelayInMillis, Long provisioningRetryMinDelayInMillis, Boolean simOperatorFromTelMan, Long registerRetryMaxDelayInSeconds, Long registerRetryMinDelayInSeconds, Integer smsPort, Integer testingDeviceId, Boolean udpSupportEnabled, Boolean isFastTrack, Boolean useGoogleTos) {
        this.version = version;
        this.rcsEnabled = rcsEnabled;
        this.acsUrl = acsUrl;
        this.allowXmsLatching = allowXmsLatching;
        this.allowOverrides = allowOverrides;
        this.allowReconfigurationOnUpgrade = allowReconfigurationOnUpgrade;
        this.clearSipRegisterAuthDigest = clearSipRegisterAuthDigest;
        this.clientVendor = clientVendor;
        this.enableAnalytics = enableAnalytics;
        this.enableRcsConfigLogging = enableRcsConfigLogging;
        this.headerEnrichmentUrlProxy = headerEnrichmentUrlProxy;
        this.initialMessageRevocationDelayInMillis = initialMessageRevocationDelayInMillis;
        this.isDogfood = isDogfood;
        this.keepAlivesMinValue = keepAlivesMinValue;
        this.maxMessageRevocationDelayInMillis = maxMessageRevocationDelayInMillis;
        this.maxThumbnailDownloadSizeBytes = maxThumbnailDownloadSizeBytes;
        this.mccMnc = mccMnc;
        this.minBuglerVersionForRcs = minBuglerVersionForRcs;
        this.otpLength = otpLength;
        this.otpPattern = otpPattern;
        this.otpWaitTimeoutMs = otpWaitTimeoutMs;
        this.provisioningImeiFormat = provisioningImeiFormat;
        this.provisioningImsiFormat = provisioningImsiFormat;
        this.provisioningLogsaverEnabled = provisioningLogsaverEnabled;
        this.provisioningRcsProfile = provisioningRcsProfile;
        this.provisioningRcsVersion = provisioningRcsVersion;
        this.provisioningRetryMaxDelayInMillis = provisioningRetryMaxDelayInMillis;
        this.provisioningRetryMinDelayInMillis = provisioningRetryMinDelayInMillis;
        this.simOperatorFromTelMan = simOperatorFromTelMan;
        this.registerRetryMaxDelayInSeconds = registerRetryMaxDelayInSeconds;
        this.registerRetryMinDelayInSeconds = registerRetryMinDelayInSeconds;
        this.smsPort = smsPort;
        this.testingDeviceId = testingDeviceId;
        this.udpSupportEnabled = udpSupportEnabled;
        // Any version below 2 yields FALSE, whatever was passed.
        this.isFastTrack = this.version < 2 ? Boolean.FALSE : isFastTrack;
        // Starts from autoboxed false and takes the argument only for version 2 or later, matching
        // the rule on the line above.
        Boolean googleTos = false;
        if (this.version >= 2) {
            googleTos = useGoogleTos;
        }
        this.useGoogleTos = googleTos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to SafeParcelWriter.b at the end to close the block. The
        // flags in between are written in id order from 1 to 35.
        int a = SafeParcelWriter.a(dest, 20293);
        // A flag's id is its position in the constructor's flag parameters. Each flag is read
        // through its getter and written with false as the last argument.
        SafeParcelWriter.a(dest, 1, this.getIsRcsEnabled(), false);
        SafeParcelWriter.a(dest, 2, this.getAcsUrl(), false);
        SafeParcelWriter.a(dest, 3, this.getAllowXmsLatching(), false);
        SafeParcelWriter.a(dest, 4, this.getAllowOverrides(), false);
        SafeParcelWriter.a(dest, 5, this.getAllowReconfigurationOnUpgrade(), false);
        SafeParcelWriter.a(dest, 6, this.getClearSipRegisterAuthDigest(), false);
        SafeParcelWriter.a(dest, 7, this.getClientVendor(), false);
        SafeParcelWriter.a(dest, 8, this.getEnableAnalytics(), false);
        SafeParcelWriter.a(dest, 9, this.getEnableRcsConfigLogging(), false);
        SafeParcelWriter.a(dest, 10, this.getHeaderEnrichmentUrlProxy(), false);
        SafeParcelWriter.a(dest, 11, this.getInitialMessageRevocationDelayInMillis(), false);
        SafeParcelWriter.a(dest, 12, this.getIsDogfood(), false);
        SafeParcelWriter.a(dest, 13, this.getKeepAlivesMinValue(), false);
        SafeParcelWriter.a(dest, 14, this.getMaxMessageRevocationDelayInMillis(), false);
        SafeParcelWriter.a(dest, 15, this.getMaxThumbnailDownloadSizeBytes(), false);
        SafeParcelWriter.a(dest, 16, this.getMccMnc(), false);
        SafeParcelWriter.a(dest, 17, this.getMinBuglerVersionForRcs(), false);
        SafeParcelWriter.a(dest, 18, this.getOtpLength(), false);
        SafeParcelWriter.a(dest, 19, this.getOtpPattern(), false);
        SafeParcelWriter.a(dest, 20, this.getOtpWaitTimeoutMs(), false);
        SafeParcelWriter.a(dest, 21, this.getProvisioningImeiFormat(), false);
        SafeParcelWriter.a(dest, 22, this.getProvisioningImsiFormat(), false);
        SafeParcelWriter.a(dest, 23, this.getProvisioningLogsaverEnabled(), false);
        SafeParcelWriter.a(dest, 24, this.getProvisioningRcsProfile(), false);
        SafeParcelWriter.a(dest, 25, this.getProvisioningRcsVersion(), false);
        SafeParcelWriter.a(dest, 26, this.getProvisioningRetryMaxDelayInMillis(), false);
        SafeParcelWriter.a(dest, 27, this.getProvisioningRetryMinDelayInMillis(), false);
        SafeParcelWriter.a(dest, 28, this.getSimOperatorFromTelMan(), false);
        SafeParcelWriter.a(dest, 29, this.getRegisterRetryMaxDelayInSeconds(), false);
        SafeParcelWriter.a(dest, 30, this.getRegisterRetryMinDelayInSeconds(), false);
        SafeParcelWriter.a(dest, 31, this.getSmsPort(), false);
        // These four getters return primitives, so the values are reboxed with valueOf. A null
        // field throws NullPointerException in the getter before that id is written.
        SafeParcelWriter.a(dest, 32, Integer.valueOf(this.getTestingDeviceId()), false);
        SafeParcelWriter.a(dest, 33, Boolean.valueOf(this.getUdpSupportEnabled()), false);
        SafeParcelWriter.a(dest, 34, Boolean.valueOf(this.getIsFastTrack()), false);
        SafeParcelWriter.a(dest, 35, Boolean.valueOf(this.getUseGoogleTos()), false);
        // The version goes last, under id 1000, outside the 1 to 35 range used by the flags.
        SafeParcelWriter.a(dest, 1000, this.version);
        SafeParcelWriter.b(dest, a);
    }

    /**
     * Returns the stored box unchanged, possibly null. The getters through getSmsPort behave the
     * same way.
     */
    public Boolean getIsRcsEnabled() {
        return this.rcsEnabled;
    }

    public String getAcsUrl() {
        return this.acsUrl;
    }

    public Boolean getAllowXmsLatching() {
        return this.allowXmsLatching;
    }

    public Boolean getAllowOverrides() {
        return this.allowOverrides;
    }

    public Boolean getAllowReconfigurationOnUpgrade() {
        return this.allowReconfigurationOnUpgrade;
    }

    public Boolean getClearSipRegisterAuthDigest() {
        return this.clearSipRegisterAuthDigest;
    }

    public String getClientVendor() {
        return this.clientVendor;
    }

    public Boolean getEnableAnalytics() {
        return this.enableAnalytics;
    }

    public Boolean getEnableRcsConfigLogging() {
        return this.enableRcsConfigLogging;
    }

    public String getHeaderEnrichmentUrlProxy() {
        return this.headerEnrichmentUrlProxy;
    }

    public Long getInitialMessageRevocationDelayInMillis() {
        return this.initialMessageRevocationDelayInMillis;
    }

    public Boolean getIsDogfood() {
        return this.isDogfood;
    }

    public Integer getKeepAlivesMinValue() {
        return this.keepAlivesMinValue;
    }

    public Long getMaxMessageRevocationDelayInMillis() {
        return this.maxMessageRevocationDelayInMillis;
    }

    public Integer getMaxThumbnailDownloadSizeBytes() {
        return this.maxThumbnailDownloadSizeBytes;
    }

    public String getMccMnc() {
        return this.mccMnc;
    }

    public Integer getMinBuglerVersionForRcs() {
        return this.minBuglerVersionForRcs;
    }

    public Integer getOtpLength() {
        return this.otpLength;
    }

    public String getOtpPattern() {
        return this.otpPattern;
    }

    public Integer getOtpWaitTimeoutMs() {
        return this.otpWaitTimeoutMs;
    }

    public Integer getProvisioningImeiFormat() {
        return this.provisioningImeiFormat;
    }

    public Integer getProvisioningImsiFormat() {
        return this.provisioningImsiFormat;
    }

    public Boolean getProvisioningLogsaverEnabled() {
        return this.provisioningLogsaverEnabled;
    }

    /**
     * Declared before the profile getter, unlike the field order. Parcel ids come from
     * writeToParcel, so declaration order does not affect them.
     */
    public String getProvisioningRcsVersion() {
        return this.provisioningRcsVersion;
    }

    public String getProvisioningRcsProfile() {
        return this.provisioningRcsProfile;
    }

    public Long getProvisioningRetryMaxDelayInMillis() {
        return this.provisioningRetryMaxDelayInMillis;
    }

    public Long getProvisioningRetryMinDelayInMillis() {
        return this.provisioningRetryMinDelayInMillis;
    }

    public Boolean getSimOperatorFromTelMan() {
        return this.simOperatorFromTelMan;
    }

    public Long getRegisterRetryMaxDelayInSeconds() {
        return this.registerRetryMaxDelayInSeconds;
    }

    public Long getRegisterRetryMinDelayInSeconds() {
        return this.registerRetryMinDelayInSeconds;
    }

    public Integer getSmsPort() {
        return this.smsPort;
    }

    /**
     * Unboxes testingDeviceId; a null field throws NullPointerException.
     */
    public int getTestingDeviceId() {
        return this.testingDeviceId;
    }

    /**
     * Unboxes udpSupportEnabled; a null field throws NullPointerException.
     */
    public boolean getUdpSupportEnabled() {
        return this.udpSupportEnabled;
    }

    /**
     * Below version 2 the field is FALSE, so this cannot throw. At version 2 or later a null
     * argument makes the unboxing throw NullPointerException.
     */
    public boolean getIsFastTrack() {
        return this.isFastTrack;
    }

    /**
     * Same as getIsFastTrack: FALSE below version 2, and a null at version 2 or later throws
     * NullPointerException.
     */
    public boolean getUseGoogleTos() {
        return this.useGoogleTos;
    }
}
