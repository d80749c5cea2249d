package com.google.android.ims.provisioning.config;

/** How capabilities are discovered (characteristic CAPDISCOVERY); times in seconds. */
public final class CapabilityConfiguration {
  public int mCapInfoExpiry;
  public int msgCapValidity;
  public int mPollingPeriod;
  public boolean mPresenceDiscovery;
}
