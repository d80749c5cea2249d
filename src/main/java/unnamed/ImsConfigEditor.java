package unnamed;

/**
 * Mutable builder for ImsConfig. Setters return nothing, so calls cannot be chained.
 * ImsConfig.defaultBuilder sets every field before a caller changes any of them.
 */
public abstract class ImsConfigEditor{
    public abstract void setWifiMediaTransport(String str);
    public abstract void setWifiRtpTransport(String str);
    public abstract void setWifiSipTransport(String str);

    /**
     * Produces an ImsConfig from whatever values the setters have stored so far.
     */
    public abstract ImsConfig build();

    public abstract void setAuthDigestPassword(String str);
    public abstract void setAuthDigestRealm(String str);
    public abstract void setAuthDigestUsername(String str);
    public abstract void setAuthenticationScheme(String str);
    public abstract void setDomain(String str);
    public abstract void setIntUrlFormat(String str);
    public abstract void setKeepAlive(boolean z);
    public abstract void setLocalSipPort(int i);
    public abstract void setNatUrlFormat(String str);
    public abstract void setUserAgent(String str);
    public abstract void setKeepAliveInterval(int i);
    public abstract void setPhoneContext(String str);
    public abstract void setPrivateIdentity(String str);
    public abstract void setPsMediaTransport(String str);
    public abstract void setPsRtpTransport(String str);
    public abstract void setPsSipTransport(String str);
    public abstract void setPublicIdentity(String str);
    public abstract void setQualityFactor(float f);
    public abstract void setRcsVolteSingleRegistration(boolean z);
    public abstract void setRegRetryBaseTime(int i);
    public abstract void setRegRetryMaxTime(int i);
    public abstract void setT1(int i);
    public abstract void setT2(int i);
    public abstract void setT4(int i);
    public abstract void setUserName(String str);
}
