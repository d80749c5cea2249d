/*
 * Runs the RCS engine for this app as a started and bound service. Static start helpers launch it
 * only when the app is exempt from battery optimization. onCreate and onBind refuse to proceed
 * when the environment check fails, and onCreate initializes the application before the base
 * service is created. initialize brings up the engine and telephony tracking, then registers
 * receivers. One receiver is written directly into the local broadcast registry's maps under that
 * registry's lock, and any cached telephony intent is then replayed to it.
 */
package com.google.android.ims.services;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

import unnamed.BaseRcsService;
import unnamed.BatteryOptimizationHelper;
import unnamed.CarrierServicesApplication;
import unnamed.CarrierServicesEnvironment;
import unnamed.ClassLogger;
import unnamed.ContextUtils;
import unnamed.DebugOptionsReceiver;
import unnamed.IntentFilters;
import unnamed.LocalBroadcastRegistry;
import unnamed.LogTags;
import unnamed.RcsServiceSetup;
import unnamed.RcsTelephonyChangeReceiver;
import unnamed.ReceiverEntry;

/** RCS Service for CS APK. */
public class RcsService extends BaseRcsService {

  private static final ClassLogger logger = ClassLogger.create(LogTags.DEFAULT);

  private final DebugOptionsReceiver debugOptionsReceiver = new DebugOptionsReceiver();

  /**
   * Passes null extras, so the intent carries only the action.
   */
  public static void startWithAction(Context context, String action) {
    start(context, action, null);
  }

  public static void start(Context context, String action, Bundle extras) {
    // When the app is not exempt, the method logs and returns; the caller gets no result or
    // exception to show that nothing started.
    if (!BatteryOptimizationHelper.isExemptFromBatteryOptimization(context)) {
      logger
          .error()
          .withLogSite("com/google/android/ims/services/RcsService", "start", 39, "RcsService.java")
          .log(
              "RcsService cannot be started. CarrierServices is not exempt from battery"
                  + " optimization");
      return;
    }
    Intent intent = new Intent(context, RcsService.class);
    intent.setAction(action);
    if (extras != null) {
      intent.putExtras(extras);
    }
    context.startService(intent);
  }

  @Override
  protected final void initialize() {
    logger
        .info()
        .withLogSite(
            "com/google/android/ims/services/RcsService", "initialize", 70, "RcsService.java")
        .log("Initializing RcsService.");

    // The tracker has to be started before registerReceivers, which reads the tracker's cached
    // intent to replay it.
    setUp();
    rcsEngineHelper.initializeRcsEngineForCsApk();
    trackerProvider.get().startTracking();
    RcsServiceSetup.configure(this, serviceConfig);
    registerReceivers();
  }

  private void registerReceivers() {
    logger
        .debug()
        .withLogSite(
            "com/google/android/ims/services/RcsService", "registerReceivers", 101, "RcsService.java")
        .log("Registering RcsService receivers.");

    try {
      Intent intentCache = trackerProvider.get().getCachedIntent();
      IntentFilter filter = IntentFilters.createTelephonyChangeFilter();
      // Adding the shutdown action lets the same receiver also see device shutdown.
      filter.addAction("android.intent.action.ACTION_SHUTDOWN");
      LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance(this);
      RcsTelephonyChangeReceiver receiver = RcsTelephonyChangeReceiver.INSTANCE;
      // Records the receiver once and under each action of its filter.
      synchronized (registry.receivers) {
        // One entry object is shared by the per-receiver list and every per-action list. A second
        // registration appends another entry instead of replacing the first, so the receiver would
        // then be matched twice per action.
        ReceiverEntry entry = new ReceiverEntry(filter, receiver);
        ArrayList<ReceiverEntry> entries = registry.receivers.get(receiver);
        if (entries == null) {
          // Capacity 1 because a fresh list usually holds a single entry.
          entries = new ArrayList<>(1);
          registry.receivers.put(receiver, entries);
        }
        entries.add(entry);
        for (int i = 0; i < filter.countActions(); i++) {
          String action = filter.getAction(i);
          ArrayList<ReceiverEntry> actionEntries = registry.actions.get(action);
          if (actionEntries == null) {
            actionEntries = new ArrayList<>(1);
            registry.actions.put(action, actionEntries);
          }
          actionEntries.add(entry);
        }
      }
      // Replays the last telephony intent seen before registration, so the receiver starts from
      // the current state instead of waiting for the next broadcast.
      if (intentCache != null) {
        RcsTelephonyChangeReceiver.INSTANCE.handleIntent(this, intentCache);
      }
    } catch (Exception ex) {
      // Any failure above skips the rest of that block, including the replay, but registration
      // continues with the debug receiver below.
      logger
          .error()
          .withCause(ex)
          .withLogSite(
              "com/google/android/ims/services/RcsService", "registerReceivers", 105, "RcsService.java")
          .log("Failed to register RcsTelephonyChangeReceiver. Already registered?");
    }
    // A separate try, so a failed telephony registration does not stop the debug receiver from
    // being registered, and the reverse.
    try {
      IntentFilter filter = new IntentFilter();
      filter.addAction("rcs.intent.action.debugOptionIncreaseSessionId");
      filter.addAction("rcs.intent.action.debugOptionChangeAcsUrl");
      filter.addAction("rcs.intent.action.debugOptionChangeSmsPort");
      filter.addAction("rcs.intent.action.debugOptionSendErrorResultFromEngine");
      filter.addAction("rcs.intent.action.forceClientToUnregister");
      ContextUtils.registerReceiver(this, debugOptionsReceiver, filter);
    } catch (Exception ex) {
      logger
          .error()
          .withCause(ex)
          .withLogSite(
              "com/google/android/ims/services/RcsService",
              "registerDebugOptionsReceiver",
              128,
              "RcsService.java")
          .log("Failed to register DebugOptionsReceiver. Already registered?");
    }
    // Lies outside both try blocks, so it always runs, and an exception from it reaches the
    // caller.
    rcsEngineHelper.registerSelfServiceMessageReceiver();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null gives the binding client no interface.
    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      logger
          .warning()
          .withLogSite("com/google/android/ims/services/RcsService", "onBind", 86, "RcsService.java")
          .log("canCarrierServicesRun: false, returning.");
      return null;
    }
    return super.onBind(intent);
  }

  @Override
  public final void onCreate() {
    // Returning here skips super.onCreate entirely, so the base service is never set up in this
    // case.
    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      logger
          .warning()
          .withLogSite("com/google/android/ims/services/RcsService", "onCreate", 63, "RcsService.java")
          .log("canCarrierServicesRun: false, returning.");
      return;
    }
    // The cast requires that the application object be a CarrierServicesApplication; any other
    // class throws ClassCastException.
    CarrierServicesApplication context = (CarrierServicesApplication) getApplicationContext();
    if (!context.isInitialized()) {
      logger
          .info()
          .withLogSite("com/google/android/ims/services/RcsService", "onCreate", 58, "RcsService.java")
          .log("onCreate: CarrierServices application is not initialized.");
      // Runs before super.onCreate so the base service starts with an initialized application.
      context.initialize();
    }
    super.onCreate();
  }

  @Override
  public final void onDestroy() {
    logger
        .info()
        .withLogSite("com/google/android/ims/services/RcsService", "onDestroy", 95, "RcsService.java")
        .log("RcsService is being destroyed.");
    super.onDestroy();
  }
}
