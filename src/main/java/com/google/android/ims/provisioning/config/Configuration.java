package com.google.android.ims.provisioning.config;

/**
 * The configuration that provisioning received from the configuration server: the document's
 * version and validity and the sub-configurations its characteristics fill.
 */
public final class Configuration {
  /** The document version; 0 or below means the server has not provisioned the app (yet). */
  public int mVersion;
  public int mValidity;
  public final ImsConfiguration mImsConfiguration = new ImsConfiguration();
  public final ServicesConfiguration mServicesConfiguration = new ServicesConfiguration();
  public final CapabilityConfiguration mCapabilityDiscoveryConfiguration = new CapabilityConfiguration();
  public final InstantMessageConfiguration mInstantMessageConfiguration = new InstantMessageConfiguration();
  private final EnrichedCallConfiguration enrichedCallConfiguration = new EnrichedCallConfiguration();

  public EnrichedCallConfiguration getEnrichedCallConfiguration() {
    return enrichedCallConfiguration;
  }

  /** Complete once the server has provisioned a positive version. */
  public boolean isComplete() {
    return mVersion > 0;
  }
}
