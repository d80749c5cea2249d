/*
 * Checks the RCS service's lifecycle. startWithAction starts it only when the app is exempt from
 * battery optimization. Creating it registers receivers that start and stop the RCS engine on SIM
 * and carrier-config broadcasts and write debug-option broadcasts into static settings. onBind
 * returns one engine per interface action, and a device with no phone type gets neither receivers
 * nor binders. Receivers registered by create stay active until destroy.
 */
package com.google.android.ims.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import com.google.android.ims.client.capabilities.CapabilitiesExchangeEngine;
import com.google.android.ims.client.provisioning.ProvisioningEngine;
import com.google.android.ims.enrichedcall.EnrichedCallAccessor;
import com.google.android.ims.jibe.service.log.RcsEngineLogger;
import com.google.android.ims.network.ConnectionFactory;
import com.google.android.ims.presence.PresenceEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import unnamed.DebugOptionsReceiver;
import unnamed.ProviderTable;
import unnamed.IntentFilters;
import unnamed.RcsEngine;
import unnamed.RcsEngineHelper;
import unnamed.ReceiveTextSmsTask;

@RunWith(RobolectricTestRunner.class)
public class RcsServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private void broadcast(Intent intent) {
    app.sendBroadcast(intent);
    // Idling the main looper makes receivers run before the next assertion; without it the
    // broadcast would still be queued.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startsOnlyWhenExemptFromBatteryOptimization() {
    // Without the exemption nothing is started, and a log message containing "not exempt" records
    // why.
    RcsService.startWithAction(app, "x");
    assertNull(shadowOf(app).getNextStartedService());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("not exempt")));

    shadowOf(app.getSystemService(PowerManager.class))
        .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    RcsService.startWithAction(app, "x");
    assertEquals("x", shadowOf(app).getNextStartedService().getAction());
  }

  @Test
  public void receiversFollowTelephonyAndDebugActionsUntilDestroyed() {
    ServiceController<RcsService> service = Robolectric.buildService(RcsService.class).create();
    RcsEngine engine = RcsEngineHelper.getEngine();
    assertFalse(engine.isRunning());

    // A SIM-state broadcast with the shadow's initial SIM state starts the engine; after the state
    // is set to absent, a carrier-config broadcast stops it, so both actions drive the engine from
    // the current SIM state.
    broadcast(new Intent(IntentFilters.ACTION_SIM_STATE_CHANGED));
    assertTrue(engine.isRunning());
    shadowOf(app.getSystemService(TelephonyManager.class))
        .setSimState(TelephonyManager.SIM_STATE_ABSENT);
    broadcast(new Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED));
    assertFalse(engine.isRunning());

    // Each debug action writes its extra, or a flag, into a static holder that other code reads.
    broadcast(new Intent("rcs.intent.action.debugOptionChangeAcsUrl")
        .putExtra("acs_url", "https://acs.test"));
    assertEquals("https://acs.test", DebugOptionsReceiver.acsUrl.get());
    // newSessionId advances the id itself, so one increase broadcast between two reads shows as 2:
    // if before is 10, the next read is 12.
    long before = ProviderTable.newSessionId();
    broadcast(new Intent("rcs.intent.action.debugOptionIncreaseSessionId"));
    assertEquals(before + 2, ProviderTable.newSessionId());
    broadcast(new Intent("rcs.intent.action.debugOptionSendErrorResultFromEngine"));
    assertTrue(DebugOptionsReceiver.sendErrorResultFromEngine.get());
    broadcast(new Intent("rcs.intent.action.debugOptionChangeSmsPort").putExtra("sms_port", 5000));
    assertEquals(5000, (int) ReceiveTextSmsTask.smsPort.get());

    // Once destroyed, the receivers are gone, so a ready SIM broadcast leaves the engine stopped.
    service.destroy();
    shadowOf(app.getSystemService(TelephonyManager.class))
        .setSimState(TelephonyManager.SIM_STATE_READY);
    broadcast(new Intent(IntentFilters.ACTION_SIM_STATE_CHANGED));
    assertFalse(engine.isRunning());
  }

  @Test
  public void stickyTelephonyIntentIsReplayedOnCreate() {
    // A sticky broadcast sent before create is delivered when the receiver registers, so the
    // engine starts with no later broadcast.
    app.sendStickyBroadcast(new Intent(IntentFilters.ACTION_SIM_STATE_CHANGED));
    Robolectric.buildService(RcsService.class).create();
    assertTrue(RcsEngineHelper.getEngine().isRunning());
  }

  /**
   * Bind action for the enriched-call interface, used again by the gate check.
   */
  private static final String ENRICHED_CALL =
      "com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor";

  @Test
  public void bindHandsOutTheEngineNamedByTheAction() {
    RcsService service = Robolectric.buildService(RcsService.class).create().get();
    assertTrue(service.onBind(new Intent(ENRICHED_CALL)) instanceof EnrichedCallAccessor);
    assertTrue(service.onBind(new Intent("com.google.android.ims.client.provisioning"
        + ".IProvisioningService")) instanceof ProvisioningEngine);
    assertTrue(service.onBind(new Intent("com.google.android.ims.network.IConnectionFactory"))
        instanceof ConnectionFactory);
    assertTrue(service.onBind(new Intent("com.google.android.ims.rcsservice.presence.IPresence"))
        instanceof PresenceEngine);
    assertTrue(service.onBind(new Intent("com.google.android.ims.rcsservice.log.IRcsEngineLog"))
        instanceof RcsEngineLogger);
    assertTrue(service.onBind(new Intent("com.google.android.ims.client.capabilities"
        + ".ICapabilitiesExchangeService")) instanceof CapabilitiesExchangeEngine);
    // An action that names no known interface gets null, so the bind is refused.
    assertNull(service.onBind(new Intent("unknown")));
  }

  @Test
  public void gateRefusesCreateAndBind() {
    // PHONE_TYPE_NONE closes the gate: create registers no DebugOptionsReceiver, and onBind
    // returns null even for a known action.
    shadowOf(app.getSystemService(TelephonyManager.class))
        .setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
    RcsService service = Robolectric.buildService(RcsService.class).create().get();
    assertTrue(shadowOf(app).getRegisteredReceivers().stream()
        .noneMatch(w -> w.getBroadcastReceiver() instanceof DebugOptionsReceiver));
    assertNull(service.onBind(new Intent(ENRICHED_CALL)));
  }
}
