/*
 * Hands out a single WakeLockManager as the binder to clients that bind with expected_version 1.
 * The synchronized getter creates the manager lazily from the application context, either in
 * onCreate or on the first bind. onDestroy clears the static reference, so the next creation
 * builds a new manager. Binding returns null when the environment check fails, when the caller is
 * not the primary user, or when the version does not match.
 */
package com.google.android.ims.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.ims.wakelocks.WakeLockManager;

import unnamed.CallLogger;
import unnamed.CarrierServicesApplication;
import unnamed.CarrierServicesEnvironment;
import unnamed.UserUtils;

public class WakeLockService extends Service {

  public static WakeLockManager wakeLockManager;

  public static final synchronized WakeLockManager getWakeLockManager() {
    // The synchronized check means concurrent first calls create only one manager.
    if (wakeLockManager == null) {
      wakeLockManager = new WakeLockManager(CarrierServicesApplication.getInstance().getContext());
    }
    return wakeLockManager;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    CallLogger.debug("onBind");

    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      CallLogger.error("canCarrierServicesRun: false, returning.");
      return null;
    }

    if (!UserUtils.isPrimaryUser(this)) {
      CallLogger.notice("Trying to use Carrier Services from a non-primary user. "
              + "Returning null.");
      return null;
    }

    // A missing extra yields -1, which fails the version check.
    int expectedVersion = intent.getIntExtra("expected_version", -1);
    if (expectedVersion == 1) {
      return getWakeLockManager();
    }
    CallLogger.error("Version not supported returning null. Current Version: "
        + "%d, Expected VersionL %d",
        1, expectedVersion);
    return null;
  }

  @Override
  public final void onCreate() {
    CallLogger.debug("onCreate");

    if (!CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      CallLogger.error("canCarrierServicesRun: false, returning.");
      return;
    }

    getWakeLockManager();
  }

  /** Cleanup when the service destroys. */
  @Override
  public final void onDestroy() {
    CallLogger.debug("WakeLockService onDestroy");
    /* No more need for the existing instance */
    wakeLockManager = null;
    super.onDestroy();
  }
}
