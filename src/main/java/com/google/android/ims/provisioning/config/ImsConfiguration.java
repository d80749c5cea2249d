/*
 * Holds IMS settings as public, mutable fields. They cover SIP, media and RTP transport strings
 * for both the Ps and Wifi variants, identities and domain, the user agent, keep-alive, digest
 * authentication values and registration retry times. Each field keeps its Java default (null, 0
 * or false) until set. getUserAgent and getKeepAliveInterval only return their fields.
 */
package com.google.android.ims.provisioning.config;

/** The IMS settings (characteristic IMS and its lists, APPAUTH and transportProto). */
public final class ImsConfiguration {
  public String mPsSipTransport;
  public String mPsMediaTransport;
  public String mPsRtpTransport;
  public String mWifiSipTransport;
  public String mWifiMediaTransport;
  public String mWifiRtpTransport;
  public int mT1;
  public int mT2;
  public int mT4;
  public int mLocalSipPort;
  public String mPrivateIdentity;
  public String mPublicIdentity;
  public String mUserName;
  public String mDomain;
  public float mQ;
  public String mUserAgent;
  public int mKeepAliveInterval;
  public boolean mKeepAlive;
  public String mPhoneContext;
  public String mAuthenticationScheme;
  public String mAuthDigestUsername;
  public String mAuthDigestPassword;
  public String mAuthDigestRealm;
  public int mRegRetryBaseTime;
  public int mRegRetryMaxTime;
  public String mNatUrlFmt;
  public String mIntUrlFmt;
  public boolean rcsVolteSingleRegistration;

  public String getUserAgent() {
    return mUserAgent;
  }

  public int getKeepAliveInterval() {
    return mKeepAliveInterval;
  }
}
