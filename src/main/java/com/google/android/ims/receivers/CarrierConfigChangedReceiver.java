/*
 * Reacts to the carrier config broadcast by reporting a carrier config metric, then acts only when
 * this app's sim call manager status differs from the stored flag. It compares the live status
 * from CallManagerUtils with CarrierFlags.SIM_CALL_MANAGER. On a loss it stores false, cancels
 * pending provisioning tasks, clears provisioning data and notifies the call manager service. On a
 * gain it stores true and starts provisioning. In both cases, when the environment lets the app
 * run, the Provisioner is reinitialized, reset and enabled to match the new status.
 */
package com.google.android.ims.receivers;

import android.content.Context;
import android.content.Intent;
import android.telephony.CarrierConfigManager;

import unnamed.BaseCarrierReceiver;
import unnamed.CallLogger;
import unnamed.CallManagerService;
import unnamed.CallManagerUtils;
import unnamed.CarrierConfigChange;
import unnamed.CarrierFlags;
import unnamed.CarrierServicesApplication;
import unnamed.CarrierServicesChecks;
import unnamed.CarrierServicesEnvironment;
import unnamed.MetricsReporter;
import unnamed.Provisioner;
import unnamed.ProvisioningCleaner;
import unnamed.ProvisioningManager;
import unnamed.ProvisioningReason;
import unnamed.ProvisioningTrigger;

/**
 * Listens for carrier config change intents and reports them. Cancels pending provisioning when
 * CarrierServices is no longer the sim call manager, and triggers provisioning when it becomes it.
 */
public class CarrierConfigChangedReceiver extends BaseCarrierReceiver {

  @Override
  protected final Object onReceiveIntent(Context context, Intent intent) {
    if (!CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED.equals(intent.getAction())) {
      return null;
    }
    try {
      // Nothing is reported or changed until the application singleton has finished initializing.
      if (!CarrierServicesApplication.getInstance().initialized) {
        return null;
      }

      boolean isSimCallManager = CallManagerUtils.isSimCallManager(context);
      // The stored flag is the previous status and is updated below only when it differs, so a
      // later broadcast with no change stops at the equality check.
      boolean wasSimCallManager = CarrierFlags.SIM_CALL_MANAGER.get();

      String googleImsPackageName = "";
      if (CarrierServicesChecks.isGoogleImsEnabled(context)) {
        googleImsPackageName = "com.google.android.ims";
      }

      CarrierConfigChange event =
          CarrierConfigChange.newBuilder()
              .setResolvedCarrierId(CallManagerUtils.getCarrierId(context))
              .setResolvedPackageName(googleImsPackageName)
              .build();

      // The metric is sent for every broadcast that gets this far, including those where the
      // status did not change.
      MetricsReporter metricsReporter = new MetricsReporter(CarrierServicesApplication.getInstance()
          .getContext());
      metricsReporter.report(event, 2);

      if (isSimCallManager == wasSimCallManager) {
        CallLogger.warn("Carrier config change detected but sim call manager did not change.");
        return null;
      }

      if (!isSimCallManager) {
        CallLogger.info("CarrierServices is no longer the sim call manager. Cancelling "
            + "all pending provisioning tasks.");
        CarrierFlags.SIM_CALL_MANAGER.set(false);
        ProvisioningManager.getInstance().cancelPendingTasks();
        ProvisioningCleaner.clear(context);
        CallManagerService
            .getInstance()
            .notifyStatus(context, ProvisioningReason.NO_LONGER_SIM_CALL_MANAGER);
      } else {
        CallLogger.info("Carrier config change detected. CarrierServices is now sim call "
            + "manager, triggering provisioning");
        CarrierFlags.SIM_CALL_MANAGER.set(true);
        ProvisioningManager.getInstance().startProvisioning();
        CarrierServicesApplication.getInstance().triggerProvisioning(
            ProvisioningTrigger.SIM_CALL_MANAGER_CHANGE, "sim_call_manager_set");
      }

      if (CarrierServicesEnvironment.canCarrierServicesRun(context)) {
        Provisioner.initialize(context);
        Provisioner.reset();
        Provisioner.setEnabled(isSimCallManager);
      }
    } catch (NullPointerException ex) {
      // A null pointer exception thrown inside the handling is logged and swallowed, and the
      // receiver still returns null.
      CallLogger.warn(ex, "NPE when handling carrier config change");
    }
    return null;
  }
}
