package com.google.android.ims.provisioning.config;

/** Which RCS services the network authorizes (characteristic SERVICES). */
public final class ServicesConfiguration {
  public boolean mChatAuth;
  public boolean mGroupChatAuth;
  public boolean mFtAuth;
  public boolean mGeoLocPushAuth;
  public boolean mCallComposerAuth;
  public boolean mPostCallAuth;
  public int mVideoShareAuth;
}
