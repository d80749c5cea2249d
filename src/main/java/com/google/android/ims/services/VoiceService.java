/*
 * Hosts the call manager service. onCreate initializes the application if needed and registers
 * this service on the CallManagerService singleton. onStartCommand passes each start intent and
 * its id to handleCommand. onDestroy quits the call manager's handler thread and drops the
 * singleton. When the environment check fails, creation stops early and each start command stops
 * the service.
 */
package com.google.android.ims.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CallLogger;
import unnamed.CallManagerService;
import unnamed.CarrierServicesApplication;
import unnamed.CarrierServicesEnvironment;
import unnamed.DefaultServiceInitializer;

/**
 * Service that registers itself with {@link CallManagerService} and forwards its start commands
 * to it.
 */
public class VoiceService extends Service {

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is not supported; the service works only through start commands.
    return null;
  }

  @Override
  public final void onCreate() {
    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      CallLogger.error("canCarrierServicesRun: false, returning.");
      return;
    }

    if (!CarrierServicesApplication.getInstance().initialized) {
      CallLogger.info("onCreate: CarrierServices application is not intialized.");
      CarrierServicesApplication.getInstance().initialize(this, new DefaultServiceInitializer());
    }

    CallLogger.info("onCreate: starting service");
    CallManagerService.getInstance().voiceService = this;
    super.onCreate();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      CallLogger.error("canCarrierServicesRun: false, returning.");
      // Stopping by startId ends the service only if no later start request has arrived.
      stopSelf(startId);
      return Service.START_STICKY_COMPATIBILITY;
    }
    CallManagerService.getInstance().handleCommand(startId, intent);
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public final void onDestroy() {
    CallLogger.info("Destroying VoiceService.");
    CallManagerService.getInstance().handlerThread.quit();
    CallManagerService.instance = null;
  }
}
