/*
 * A mutable editor for the IMS registration settings: the Wi-Fi and packet-switched transports,
 * digest authentication, identities, SIP port, keep-alive, registration retry times and the SIP
 * timers T1, T2 and T4. Each setter overwrites one field with no checks, so a setting never set
 * keeps its Java default: null, 0, false or 0f. build() clones the editor and wraps the clone in a
 * read-only Values, and Values.toBuilder() clones again, so edits on any builder never reach a
 * config already built. A shallow clone is enough because every field is a primitive or an
 * immutable String.
 */
package unnamed;

/** The builder behind ImsConfig.defaultBuilder: it keeps each value set, and build() freezes a copy. */
final class ImsConfigEditorImpl extends ImsConfigEditor implements Cloneable {
  private String wifiMediaTransport;
  private String wifiRtpTransport;
  private String wifiSipTransport;
  private String authDigestPassword;
  private String authDigestRealm;
  private String authDigestUsername;
  private String authenticationScheme;
  private String domain;
  private String intUrlFormat;
  private boolean keepAlive;
  private int localSipPort;
  private String natUrlFormat;
  private String userAgent;
  private int keepAliveInterval;
  private String phoneContext;
  private String privateIdentity;
  private String psMediaTransport;
  private String psRtpTransport;
  private String psSipTransport;
  private String publicIdentity;
  /**
   * Stored as given, with no range check.
   */
  private float qualityFactor;
  private boolean rcsVolteSingleRegistration;
  private int regRetryBaseTime;
  private int regRetryMaxTime;
  /**
   * The SIP timers are stored exactly as set; nothing here converts units or checks their order.
   */
  private int t1;
  private int t2;
  private int t4;
  private String userName;

  /**
   * Each setter replaces its field and returns nothing, so the calls cannot be chained.
   */
  @Override public void setWifiMediaTransport(String value) { wifiMediaTransport = value; }
  @Override public void setWifiRtpTransport(String value) { wifiRtpTransport = value; }
  @Override public void setWifiSipTransport(String value) { wifiSipTransport = value; }
  @Override public void setAuthDigestPassword(String value) { authDigestPassword = value; }
  @Override public void setAuthDigestRealm(String value) { authDigestRealm = value; }
  @Override public void setAuthDigestUsername(String value) { authDigestUsername = value; }
  @Override public void setAuthenticationScheme(String value) { authenticationScheme = value; }
  @Override public void setDomain(String value) { domain = value; }
  @Override public void setIntUrlFormat(String value) { intUrlFormat = value; }
  @Override public void setKeepAlive(boolean value) { keepAlive = value; }
  @Override public void setLocalSipPort(int value) { localSipPort = value; }
  @Override public void setNatUrlFormat(String value) { natUrlFormat = value; }
  @Override public void setUserAgent(String value) { userAgent = value; }
  @Override public void setKeepAliveInterval(int value) { keepAliveInterval = value; }
  @Override public void setPhoneContext(String value) { phoneContext = value; }
  @Override public void setPrivateIdentity(String value) { privateIdentity = value; }
  @Override public void setPsMediaTransport(String value) { psMediaTransport = value; }
  @Override public void setPsRtpTransport(String value) { psRtpTransport = value; }
  @Override public void setPsSipTransport(String value) { psSipTransport = value; }
  @Override public void setPublicIdentity(String value) { publicIdentity = value; }
  @Override public void setQualityFactor(float value) { qualityFactor = value; }
  @Override public void setRcsVolteSingleRegistration(boolean value) { rcsVolteSingleRegistration = value; }
  @Override public void setRegRetryBaseTime(int value) { regRetryBaseTime = value; }
  @Override public void setRegRetryMaxTime(int value) { regRetryMaxTime = value; }
  @Override public void setT1(int value) { t1 = value; }
  @Override public void setT2(int value) { t2 = value; }
  @Override public void setT4(int value) { t4 = value; }
  @Override public void setUserName(String value) { userName = value; }

  @Override
  public ImsConfig build() {
    // Builds over a copy rather than this editor, so the returned config stays fixed when setters
    // run again, and each build() gives a snapshot of its own.
    return new Values(copy());
  }

  private ImsConfigEditorImpl copy() {
    try {
      // Object.clone copies every field as it is; because the class implements Cloneable, the call
      // does not throw.
      return (ImsConfigEditorImpl) clone();
    } catch (CloneNotSupportedException e) {
      // This cannot be reached while the class implements Cloneable, and the AssertionError marks
      // it as such.
      throw new AssertionError(e);
    }
  }

  /** The values as they were at build(). */
  private static final class Values extends ImsConfig {
    /**
     * Private and never handed out, so nothing can call its setters, and the getters keep
     * returning the values from build time.
     */
    private final ImsConfigEditorImpl frozen;

    Values(ImsConfigEditorImpl frozen) {
      this.frozen = frozen;
    }

    /**
     * Each getter reads the matching field of the frozen copy, returning null or zero for a
     * setting that was never set.
     */
    @Override public String getWifiMediaTransport() { return frozen.wifiMediaTransport; }
    @Override public String getWifiRtpTransport() { return frozen.wifiRtpTransport; }
    @Override public String getWifiSipTransport() { return frozen.wifiSipTransport; }
    @Override public String getAuthDigestPassword() { return frozen.authDigestPassword; }
    @Override public String getAuthDigestRealm() { return frozen.authDigestRealm; }
    @Override public String getAuthDigestUsername() { return frozen.authDigestUsername; }
    @Override public String getAuthenticationScheme() { return frozen.authenticationScheme; }
    @Override public String getDomain() { return frozen.domain; }
    @Override public String getIntUrlFormat() { return frozen.intUrlFormat; }
    @Override public boolean isKeepAlive() { return frozen.keepAlive; }
    @Override public int getLocalSipPort() { return frozen.localSipPort; }
    @Override public String getNatUrlFormat() { return frozen.natUrlFormat; }
    @Override public String getUserAgent() { return frozen.userAgent; }
    @Override public int getKeepAliveInterval() { return frozen.keepAliveInterval; }
    @Override public String getPhoneContext() { return frozen.phoneContext; }
    @Override public String getPrivateIdentity() { return frozen.privateIdentity; }
    @Override public String getPsMediaTransport() { return frozen.psMediaTransport; }
    @Override public String getPsRtpTransport() { return frozen.psRtpTransport; }
    @Override public String getPsSipTransport() { return frozen.psSipTransport; }
    @Override public String getPublicIdentity() { return frozen.publicIdentity; }
    @Override public float getQualityFactor() { return frozen.qualityFactor; }
    @Override public boolean isRcsVolteSingleRegistration() { return frozen.rcsVolteSingleRegistration; }
    @Override public int getRegRetryBaseTime() { return frozen.regRetryBaseTime; }
    @Override public int getRegRetryMaxTime() { return frozen.regRetryMaxTime; }
    @Override public int getT1() { return frozen.t1; }
    @Override public int getT2() { return frozen.t2; }
    @Override public int getT4() { return frozen.t4; }
    @Override public String getUserName() { return frozen.userName; }

    @Override
    public ImsConfigEditor toBuilder() {
      // Returns a fresh clone, so the new builder starts from this config's values, and editing it
      // and building again leaves this config unchanged.
      return frozen.copy();
    }
  }
}
