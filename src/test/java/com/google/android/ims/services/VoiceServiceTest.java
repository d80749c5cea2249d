/*
 * Checks that the voice service publishes itself to the CallManagerService singleton on create.
 * Each start command is handed to that manager's handler thread and stops the service with its own
 * start id once handled. destroy must end the thread and clear the singleton. On a device with no
 * phone type the singleton is never made, and each start command stops itself at once.
 */
package com.google.android.ims.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.CallManagerService;

@RunWith(RobolectricTestRunner.class)
public class VoiceServiceTest {

  @Test
  public void commandsRunOnManagerThreadAndStopTheirStartId() throws InterruptedException {
    ServiceController<VoiceService> controller = Robolectric.buildService(VoiceService.class).create();
    VoiceService service = controller.get();
    CallManagerService manager = CallManagerService.getInstance();
    assertSame(service, manager.voiceService);

    controller.withIntent(new Intent("first")).startCommand(0, 1);
    // The command runs only when the manager's looper is idled; each command then leaves its own
    // start id, 1 and then 2.
    shadowOf(manager.handlerThread.getLooper()).idle();
    assertEquals(1, shadowOf(service).getStopSelfId());
    controller.withIntent(new Intent("second")).startCommand(0, 2);
    shadowOf(manager.handlerThread.getLooper()).idle();
    assertEquals(2, shadowOf(service).getStopSelfId());

    controller.destroy();
    // join waits at most five seconds; destroy must have quit the thread for isAlive to be false.
    manager.handlerThread.join(5000);
    assertFalse(manager.handlerThread.isAlive());
    assertNull(CallManagerService.instance);
  }

  @Test
  public void gatedDeviceStopsItsStartId() {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
        .setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
    ServiceController<VoiceService> controller = Robolectric.buildService(VoiceService.class).create();
    assertNull(CallManagerService.instance);
    // Called directly instead of through the controller so the return value can be read; the gated
    // path still calls stopSelf with this start id, 7.
    int result = controller.get().onStartCommand(new Intent(), 0, 7);
    assertEquals(Service.START_STICKY_COMPATIBILITY, result);
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    assertEquals(7, shadowOf(controller.get()).getStopSelfId());
  }
}
