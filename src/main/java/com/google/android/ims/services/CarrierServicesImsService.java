/*
 * Reports the RCS feature to the telephony framework on a single SIM slot and keeps two
 * process-wide flags that describe the service's state. onCreate sets carrierServicesReady only
 * when the environment check passes, and onBind sets bound. onDestroy clears both flags.
 * querySupportedImsFeatures takes its slot from the default subscription. It returns an empty
 * configuration when no subscription info is found, and it falls back to slot 0 when reading that
 * info fails for lack of permission.
 */
package com.google.android.ims.services;

import android.content.Intent;
import android.os.IBinder;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsService;
import android.telephony.ims.feature.ImsFeature;
import android.telephony.ims.stub.ImsFeatureConfiguration;

import unnamed.CarrierServicesEnvironment;
import unnamed.ClassLogger;
import unnamed.LogTags;
import unnamed.MissingPermissionException;
import unnamed.SubscriptionUtils;

/**
 * Carrier Services IMS Service.
 *
 * Reports the IMS features supported by Carrier Services to the platform.
 */
public class CarrierServicesImsService extends ImsService {

  private static final ClassLogger logger = ClassLogger.create(LogTags.DEFAULT);

  // Whether the Carrier Services app can run.
  private static volatile boolean carrierServicesReady;

  // Whether the IMS Service is bound to the system.
  private static volatile boolean bound;

  @Override
  public final IBinder onBind(Intent intent) {
    // Static, so the flag is shared by every instance and stays true until some instance's
    // onDestroy clears it.
    bound = true;
    return super.onBind(intent);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    logger
        .info()
        .withLogSite(
            "com/google/android/ims/services/CarrierServicesImsService",
            "onCreate",
            45,
            "CarrierServicesImsService.java")
        .log("CarrierServicesImsService created.");
    // A failed check only skips the flag: super.onCreate has already run, so the service still
    // exists and still answers queries with carrierServicesReady left false.
    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      logger
          .warning()
          .withLogSite(
              "com/google/android/ims/services/CarrierServicesImsService",
              "onCreate",
              48,
              "CarrierServicesImsService.java")
          .log("canCarrierServicesRun: false, returning.");
      return;
    }
    carrierServicesReady = true;
  }

  @Override
  public final void onDestroy() {
    logger
        .info()
        .withLogSite(
            "com/google/android/ims/services/CarrierServicesImsService",
            "onDestroy",
            76,
            "CarrierServicesImsService.java")
        .log("CarrierServicesImsService destroyed.");
    // Both flags are cleared before the framework teardown runs.
    carrierServicesReady = false;
    bound = false;
    super.onDestroy();
  }

  @Override
  public final ImsFeatureConfiguration querySupportedImsFeatures() {
    // Kept as the fallback slot when the permission lookup throws, because the catch block does
    // not return.
    int slotId = 0;
    try {
      SubscriptionInfo subscriptionInfo =
          SubscriptionUtils.from(this)
              .getSubscriptionInfo(SubscriptionManager.getDefaultSubscriptionId());
      // A subscription that is present gives its own slot index, which may be any slot, not only
      // 0.
      if (subscriptionInfo != null) {
        slotId = subscriptionInfo.getSimSlotIndex();
      } else {
        logger
            .warning()
            .withLogSite(
                "com/google/android/ims/services/CarrierServicesImsService",
                "querySupportedImsFeatures",
                64,
                "CarrierServicesImsService.java")
            .log("SubscriptionInfo is null when query for IMS features.");
        // With no subscription info, no feature is declared for any slot, including slot 0.
        return new ImsFeatureConfiguration.Builder().build();
      }
    } catch (MissingPermissionException e) {
      // Execution continues past this log, so the method still declares RCS on slot 0.
      logger
          .error()
          .withCause(e)
          .withLogSite(
              "com/google/android/ims/services/CarrierServicesImsService",
              "querySupportedImsFeatures",
              69,
              "CarrierServicesImsService.java")
          .log("Could not get slot id due to missing permissions.");
    }
    // Declares the RCS feature on exactly one slot: the default subscription's slot, or 0 after a
    // permission failure.
    return new ImsFeatureConfiguration.Builder().addFeature(slotId, ImsFeature.FEATURE_RCS).build();
  }
}
