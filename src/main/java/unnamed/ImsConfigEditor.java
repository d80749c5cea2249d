/*
 * Mutable editor for ImsConfig, with one setter per field and build to produce the result. The
 * setters return void, so calls cannot be chained; each must be its own statement, as
 * defaultBuilder and builderFrom show.
 */
package unnamed;

public abstract class ImsConfigEditor{
    public abstract void setWifiMediaTransport(String value);
    public abstract void setWifiRtpTransport(String value);
    public abstract void setWifiSipTransport(String value);

    /**
     * Produces an ImsConfig from the current setter values. builderFrom returns an editor, not a
     * config, so callers must call build themselves.
     */
    public abstract ImsConfig build();

    public abstract void setAuthDigestPassword(String value);
    public abstract void setAuthDigestRealm(String value);
    public abstract void setAuthDigestUsername(String value);
    public abstract void setAuthenticationScheme(String value);
    public abstract void setDomain(String value);
    public abstract void setIntUrlFormat(String value);
    public abstract void setKeepAlive(boolean value);
    public abstract void setLocalSipPort(int value);
    public abstract void setNatUrlFormat(String value);
    public abstract void setUserAgent(String value);
    public abstract void setKeepAliveInterval(int value);
    public abstract void setPhoneContext(String value);
    public abstract void setPrivateIdentity(String value);
    public abstract void setPsMediaTransport(String value);
    public abstract void setPsRtpTransport(String value);
    public abstract void setPsSipTransport(String value);
    public abstract void setPublicIdentity(String value);
    /**
     * The only float field; builderFrom copies mQ into it with no null check.
     */
    public abstract void setQualityFactor(float value);
    public abstract void setRcsVolteSingleRegistration(boolean value);
    public abstract void setRegRetryBaseTime(int value);
    public abstract void setRegRetryMaxTime(int value);
    public abstract void setT1(int value);
    public abstract void setT2(int value);
    public abstract void setT4(int value);
    public abstract void setUserName(String value);
}
