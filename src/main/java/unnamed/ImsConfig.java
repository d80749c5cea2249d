/*
 * Holds IMS registration settings. defaultBuilder gives an editor preset with defaults, and
 * builderFrom lays a parsed ImsConfiguration over those defaults. Callers change fields through
 * ImsConfigEditor setters, then call build to get an ImsConfig; toBuilder goes back from a config
 * to an editor. In the source, a null string field keeps its default, while numbers and booleans
 * are always copied.
 */
package unnamed;

import com.google.android.ims.provisioning.config.ImsConfiguration;

import java.util.Objects;

public abstract class ImsConfig{
    /**
     * Each of these 28 getters pairs with one setter on ImsConfigEditor; isKeepAlive and
     * isRcsVolteSingleRegistration are the two boolean ones.
     */
    public abstract String getNatUrlFormat();
    public abstract String getUserAgent();
    public abstract String getAuthDigestUsername();
    public abstract String getPhoneContext();
    public abstract String getPrivateIdentity();
    public abstract String getPsMediaTransport();
    public abstract String getPsRtpTransport();
    public abstract String getPsSipTransport();
    public abstract String getPublicIdentity();
    public abstract String getAuthenticationScheme();
    public abstract String getAuthDigestRealm();
    public abstract String getIntUrlFormat();
    public abstract String getDomain();
    public abstract String getWifiMediaTransport();
    public abstract String getWifiRtpTransport();
    public abstract String getWifiSipTransport();
    public abstract float getQualityFactor();
    public abstract int getLocalSipPort();
    public abstract int getT1();
    public abstract int getT2();
    public abstract int getT4();
    public abstract int getRegRetryBaseTime();
    public abstract int getRegRetryMaxTime();
    public abstract int getKeepAliveInterval();
    public abstract boolean isKeepAlive();
    public abstract boolean isRcsVolteSingleRegistration();
    public abstract String getAuthDigestPassword();
    public abstract String getUserName();
    
    /**
     * Calls each of the 28 setters exactly once, so no field is left unset even if the caller
     * changes nothing. Strings start as "unknown", "sip" or empty, both booleans as false, the
     * quality factor as 0.0 and the keep-alive interval as -1.
     */
    public static ImsConfigEditor defaultBuilder() {
        ImsConfigEditorImpl builder = new ImsConfigEditorImpl();
        builder.setPsSipTransport("unknown");
        builder.setPsMediaTransport("unknown");
        builder.setPsRtpTransport("unknown");
        builder.setWifiSipTransport("unknown");
        builder.setWifiMediaTransport("unknown");
        builder.setWifiRtpTransport("unknown");
        // Timer and retry defaults are set as plain numbers, with no conversion here: T1 500, T2
        // 9500, T4 10000, base retry 1800, max retry 3600.
        builder.setT1(500);
        builder.setT2(9500);
        builder.setT4(10000);
        builder.setLocalSipPort(5762);
        builder.setPrivateIdentity("");
        builder.setPublicIdentity("");
        builder.setUserName("");
        builder.setDomain("");
        builder.setQualityFactor(0.0f);
        builder.setUserAgent("");
        builder.setKeepAliveInterval(-1);
        builder.setKeepAlive(false);
        builder.setPhoneContext("");
        builder.setAuthenticationScheme("");
        builder.setAuthDigestUsername("");
        builder.setAuthDigestPassword("");
        builder.setAuthDigestRealm("");
        builder.setRegRetryBaseTime(1800);
        builder.setRegRetryMaxTime(3600);
        builder.setNatUrlFormat("sip");
        builder.setIntUrlFormat("sip");
        builder.setRcsVolteSingleRegistration(false);
        return builder;
    }
    
    /**
     * A null configuration returns the defaults untouched. Otherwise each string field overrides
     * its default only when non-null. For example, a source with mPsSipTransport null and mT1 0
     * yields PsSipTransport "unknown" but T1 0, not 500.
     */
    public static ImsConfigEditor builderFrom(ImsConfiguration configuration) {
        ImsConfigEditor builder = defaultBuilder();
        if (!Objects.isNull(configuration)) {
            if (Objects.nonNull(configuration.mPsSipTransport)) {
                builder.setPsSipTransport(configuration.mPsSipTransport);
            }
            if (Objects.nonNull(configuration.mPsMediaTransport)) {
                builder.setPsMediaTransport(configuration.mPsMediaTransport);
            }
            if (Objects.nonNull(configuration.mPsRtpTransport)) {
                builder.setPsRtpTransport(configuration.mPsRtpTransport);
            }
            if (Objects.nonNull(configuration.mWifiSipTransport)) {
                builder.setWifiSipTransport(configuration.mWifiSipTransport);
            }
            if (Objects.nonNull(configuration.mWifiMediaTransport)) {
                builder.setWifiMediaTransport(configuration.mWifiMediaTransport);
            }
            if (Objects.nonNull(configuration.mWifiRtpTransport)) {
                builder.setWifiRtpTransport(configuration.mWifiRtpTransport);
            }
            // Primitive fields have no null state, so a zero in the source replaces the default
            // instead of keeping it.
            builder.setT1(configuration.mT1);
            builder.setT2(configuration.mT2);
            builder.setT4(configuration.mT4);
            builder.setLocalSipPort(configuration.mLocalSipPort);
            if (Objects.nonNull(configuration.mPrivateIdentity)) {
                builder.setPrivateIdentity(configuration.mPrivateIdentity);
            }
            if (Objects.nonNull(configuration.mPublicIdentity)) {
                builder.setPublicIdentity(configuration.mPublicIdentity);
            }
            if (Objects.nonNull(configuration.mUserName)) {
                builder.setUserName(configuration.mUserName);
            }
            if (Objects.nonNull(configuration.mDomain)) {
                builder.setDomain(configuration.mDomain);
            }
            builder.setQualityFactor(configuration.mQ);
            // User agent and keep-alive interval are read through getters and the rest through
            // fields; getUserAgent is called twice, once for the null check and once for the
            // value.
            if (Objects.nonNull(configuration.getUserAgent())) {
                builder.setUserAgent(configuration.getUserAgent());
            }
            builder.setKeepAliveInterval(configuration.getKeepAliveInterval());
            builder.setKeepAlive(configuration.mKeepAlive);
            if (Objects.nonNull(configuration.mPhoneContext)) {
                builder.setPhoneContext(configuration.mPhoneContext);
            }
            if (Objects.nonNull(configuration.mAuthenticationScheme)) {
                builder.setAuthenticationScheme(configuration.mAuthenticationScheme);
            }
            if (Objects.nonNull(configuration.mAuthDigestUsername)) {
                builder.setAuthDigestUsername(configuration.mAuthDigestUsername);
            }
            if (Objects.nonNull(configuration.mAuthDigestPassword)) {
                builder.setAuthDigestPassword(configuration.mAuthDigestPassword);
            }
            if (Objects.nonNull(configuration.mAuthDigestRealm)) {
                builder.setAuthDigestRealm(configuration.mAuthDigestRealm);
            }
            builder.setRegRetryBaseTime(configuration.mRegRetryBaseTime);
            builder.setRegRetryMaxTime(configuration.mRegRetryMaxTime);
            if (Objects.nonNull(configuration.mNatUrlFmt)) {
                builder.setNatUrlFormat(configuration.mNatUrlFmt);
            }
            if (Objects.nonNull(configuration.mIntUrlFmt)) {
                builder.setIntUrlFormat(configuration.mIntUrlFmt);
            }
            builder.setRcsVolteSingleRegistration(configuration.rcsVolteSingleRegistration);
        }
        // Returns the same editor that defaultBuilder created, still unbuilt, so the caller can
        // adjust fields before calling build.
        return builder;
    }

    /**
     * Gives an editor for changing this config's fields; only the contract is declared here.
     */
    public abstract ImsConfigEditor toBuilder();

}
