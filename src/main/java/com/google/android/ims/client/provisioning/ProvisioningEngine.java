/*
 * Binder service that hands permitted callers chosen sections of the current RCS provisioning
 * configuration as one flat Bundle, and reports the provisioning state. configType is a bit mask:
 * 0x1 services, 0x2 instant messaging, 0x4 enriched call, 0x8 capability discovery. Each set bit
 * copies that section's fields into a values holder, then into extras keyed by name. Both methods
 * read the configuration from ConfigurationManager on each call and record a metric with the
 * outcome.
 */
package com.google.android.ims.client.provisioning;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.ims.provisioning.config.CapabilityConfiguration;
import com.google.android.ims.provisioning.config.Configuration;
import com.google.android.ims.provisioning.config.EnrichedCallConfiguration;
import com.google.android.ims.provisioning.config.InstantMessageConfiguration;
import com.google.android.ims.provisioning.config.ServicesConfiguration;

import unnamed.CapabilityDiscoveryValues;
import unnamed.EnrichedCallValues;
import unnamed.InstantMessageValues;
import unnamed.ServicesValues;
import unnamed.Metrics;
import unnamed.ConfigurationManager;
import unnamed.CallerPermissions;
import unnamed.CallLogger;

public class ProvisioningEngine
  extends IProvisioningService.Stub
{
  /**
   * Result codes recorded with metric 24 by getConfigurationValues; they are not returned to the
   * caller, who gets null on failure.
   */
  public static final int CONFIG_NOT_SPECIFIED = 1;
  public static final int CONFIGURATION_NOT_AVAILABLE = 2;
  public static final int SUCCESS = 0;
  public final Context context;
  public final ConfigurationManager configManager;
  
  public ProvisioningEngine(Context context, ConfigurationManager configManager)
  {
    this.context = context;
    this.configManager = configManager;
  }
  
  @Override
  public Bundle getConfigurationValues(int configType)
    throws RemoteException
  {
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    // Only zero or negative masks are rejected. A positive mask with none of the four bits, such
    // as 16, passes and returns an empty Bundle recorded as SUCCESS.
    if (configType <= 0)
    {
      CallLogger.error("Config type must be specified");
      Metrics.record(24, CONFIG_NOT_SPECIFIED);
      return null;
    }
    // Read once, so every selected section comes from the same configuration object.
    Configuration configuration = configManager.getConfiguration();
    if (configuration == null)
    {
      CallLogger.error("Configuration is not available");
      Metrics.record(24, CONFIGURATION_NOT_AVAILABLE);
      return null;
    }
    // Sections are merged with putAll, so a repeated key takes the value of the last section
    // written. With mask 3, "extra_chat_auth" is written by the services block, then overwritten
    // by the instant message block, which runs later.
    Bundle config = new Bundle();
    // Example: mask 9 (0x1 | 0x8) fills the services and capability discovery sections only.
    if ((configType & 0x1) == 1)
    {
      ServicesConfiguration servicesConfig = configuration.mServicesConfiguration;
      ServicesValues values = new ServicesValues();
      values.chatAuth = servicesConfig.mChatAuth;
      values.groupChatAuth = servicesConfig.mGroupChatAuth;
      values.fileTransferAuth = servicesConfig.mFtAuth;
      values.geoLocationPushAuth = servicesConfig.mGeoLocPushAuth;
      values.callComposerAuth = servicesConfig.mCallComposerAuth;
      values.postCallAuth = servicesConfig.mPostCallAuth;
      values.videoSharingAuth = servicesConfig.mVideoShareAuth;
      Bundle valuesBundle = new Bundle();
      valuesBundle.putBoolean("extra_chat_auth", values.chatAuth);
      valuesBundle.putBoolean("extra_group_chat_auth", values.groupChatAuth);
      valuesBundle.putBoolean("extra_file_transfer_auth", values.fileTransferAuth);
      valuesBundle.putBoolean("extra_geo_location_push_auth", values.geoLocationPushAuth);
      valuesBundle.putBoolean("extra_call_composer_auth", values.callComposerAuth);
      valuesBundle.putBoolean("extra_post_call_auth", values.postCallAuth);
      // Stored as an int, unlike the other service authorizations, which are booleans.
      valuesBundle.putInt("extra_video_sharing_auth", values.videoSharingAuth);
      config.putAll(valuesBundle);
    }
    // Tested before 0x4 and 0x2. The order only matters for keys that two sections share.
    if ((configType & 0x8) == 8)
    {
      CapabilityConfiguration capabilityConfig = configuration.mCapabilityDiscoveryConfiguration;
      CapabilityDiscoveryValues values = new CapabilityDiscoveryValues();
      values.capInfoExpirySeconds = capabilityConfig.mCapInfoExpiry;
      values.msgCapValiditySeconds = capabilityConfig.msgCapValidity;
      values.pollingPeriodSeconds = capabilityConfig.mPollingPeriod;
      values.presenceDiscovery = capabilityConfig.mPresenceDiscovery;
      Bundle valuesBundle = new Bundle();
      valuesBundle.putInt("extra_polling_period_seconds", values.pollingPeriodSeconds);
      valuesBundle.putInt("extra_cap_info_expiry_seconds", values.capInfoExpirySeconds);
      valuesBundle.putInt("extra_msg_cap_validity_seconds", values.msgCapValiditySeconds);
      valuesBundle.putBoolean("extra_presence_discovery", values.presenceDiscovery);
      config.putAll(valuesBundle);
    }
    if ((configType & 0x4) == 4)
    {
      // Read through a getter, while the other sections read fields directly.
      EnrichedCallConfiguration ecConfig = configuration.getEnrichedCallConfiguration();
      EnrichedCallValues values = new EnrichedCallValues();
      values.timerIdleSeconds = ecConfig.mTimerIdleSecs;
      Bundle valuesBundle = new Bundle();
      valuesBundle.putInt("extra_timer_idle_seconds", values.timerIdleSeconds);
      config.putAll(valuesBundle);
    }
    if ((configType & 0x2) == 2)
    {
      InstantMessageConfiguration imConfig = configuration.mInstantMessageConfiguration;
      InstantMessageValues values = new InstantMessageValues();
      values.autoAccept = imConfig.mAutoAccept;
      values.autoAcceptGroupChat = imConfig.mAutoAcceptGroupChat;
      values.chatAuth = imConfig.mChatAuth;
      values.ftAutoAcceptSupported = imConfig.mFileTransferAutoAcceptSupported;
      values.ftCapAlwaysOn = imConfig.mFtCapAlwaysOn;
      values.ftThumbnailSupported = imConfig.mFtThumbnailSupported;
      values.ftStoreAndForwardEnabled = imConfig.mFtStoreAndForwardEnabled;
      values.imCapAlwaysOn = imConfig.mImCapAlwaysOn;
      values.fullGroupSandFSupported = imConfig.mFullGroupSandFSupported;
      values.publishPresenceCap = imConfig.mPublishPresenceCap;
      values.smsFallbackAuth = imConfig.mSmsFallBackAuth;
      values.imWarnSf = imConfig.mImWarnSf;
      values.imSessionStart = imConfig.mImSessionStart;
      values.maxSize1to1 = imConfig.mMaxSize1to1;
      values.maxSize1toM = imConfig.mMaxSize1toM;
      values.maxSizeFileTransfer = imConfig.mMaxSizeFileTransfer;
      values.warnSizeFileTransfer = imConfig.mWarnSizeFileTransfer;
      Bundle valuesBundle = new Bundle();
      valuesBundle.putBoolean("extra_im_cap_always_on", values.imCapAlwaysOn);
      valuesBundle.putBoolean("extra_full_group_sandf_supported", values.fullGroupSandFSupported);
      valuesBundle.putBoolean("extra_publish_presence_cap", values.publishPresenceCap);
      valuesBundle.putBoolean("extra_im_warn_sf", values.imWarnSf);
      valuesBundle.putInt("extra_im_session_start", values.imSessionStart);
      valuesBundle.putBoolean("extra_chat_auth", values.chatAuth);
      valuesBundle.putBoolean("extra_sms_fallback_auth", values.smsFallbackAuth);
      valuesBundle.putBoolean("extra_auto_accept", values.autoAccept);
      valuesBundle.putBoolean("extra_auto_accept_group_chat", values.autoAcceptGroupChat);
      valuesBundle.putInt("extra_max_size_1_to_1", values.maxSize1to1);
      valuesBundle.putInt("extra_max_size_1_to_M", values.maxSize1toM);
      valuesBundle.putBoolean("extra_ft_auto_accept_supported", values.ftAutoAcceptSupported);
      valuesBundle.putInt("extra_max_size_ft", values.maxSizeFileTransfer);
      valuesBundle.putInt("extra_warn_size_ft", values.warnSizeFileTransfer);
      valuesBundle.putBoolean("extra_ft_thumbnail_supported", values.ftThumbnailSupported);
      valuesBundle.putBoolean("extra_ft_sandf_enabled", values.ftStoreAndForwardEnabled);
      valuesBundle.putBoolean("extra_ft_cap_always_on", values.ftCapAlwaysOn);
      config.putAll(valuesBundle);
    }
    // Recorded for any accepted mask, even when no section was added.
    Metrics.record(24, SUCCESS);
    return config;
  }
  
  @Override
  public int getProvisioningState()
    throws RemoteException
  {
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    Configuration configuration = configManager.getConfiguration();
    // State codes also recorded with metric 23: 1 when there is no configuration, 3 when it is
    // incomplete, 2 when it is complete.
    int state = 2;
    if (configuration == null) {
      state = 1;
    } else if (!configuration.isComplete()) {
      state = 3;
    }
    Metrics.record(23, state);
    return state;
  }
}
