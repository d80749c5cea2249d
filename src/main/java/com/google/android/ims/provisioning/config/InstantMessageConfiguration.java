/*
 * Holds chat and file transfer settings as public, mutable fields. The boolean flags cover
 * auto-accept, capability, thumbnail, store-and-forward and SMS fallback options, and the ints
 * hold session start and size limits. An unset size reads as 0 and an unset flag as false.
 */
package com.google.android.ims.provisioning.config;

/** Chat and file transfer settings (characteristic IM); sizes in KB. */
public final class InstantMessageConfiguration {
  public boolean mAutoAccept;
  public boolean mAutoAcceptGroupChat;
  public boolean mChatAuth;
  public boolean mFileTransferAutoAcceptSupported;
  public boolean mFtCapAlwaysOn;
  public boolean mFtThumbnailSupported;
  public boolean mFtStoreAndForwardEnabled;
  public boolean mImCapAlwaysOn;
  public boolean mFullGroupSandFSupported;
  public boolean mPublishPresenceCap;
  public boolean mSmsFallBackAuth;
  public boolean mImWarnSf;
  public int mImSessionStart;
  public int mMaxSize1to1;
  public int mMaxSize1toM;
  public int mMaxSizeFileTransfer;
  public int mWarnSizeFileTransfer;
}
