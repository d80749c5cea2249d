/*
 * Checks that a SIM state change handled while the SIM is absent is handled again after a delay,
 * and that the delay worker completes when no sticky SIM state exists. The first test sends a
 * sticky broadcast saying the SIM is loaded while telephony reports it absent, so the engine stays
 * stopped. Once telephony reports the SIM as ready, five seconds of main-looper time let the
 * delayed retry start the engine.
 */
package com.google.android.ims.receiver.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import androidx.work.WorkerParameters;
import com.google.android.ims.services.RcsService;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import unnamed.IntentFilters;
import unnamed.RcsEngine;
import unnamed.RcsEngineHelper;
import unnamed.WorkState;

@RunWith(RobolectricTestRunner.class)
public class SimStateDelayWorkerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void simStateChangeIsHandledAgainAfterTheDelay() {
    Robolectric.buildService(RcsService.class).create();
    RcsEngine engine = RcsEngineHelper.getEngine();
    shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    // The broadcast is sticky, so the delayed handling can read the last SIM state later without a
    // new broadcast.
    app.sendStickyBroadcast(new Intent(IntentFilters.ACTION_SIM_STATE_CHANGED).putExtra("ss", "LOADED"));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(engine.isRunning());

    shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
    // This advances the main looper's clock by five seconds, which runs the delayed work that is
    // due by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(engine.isRunning());
  }

  @Test
  public void withoutStickySimStateTheWorkerStillCompletes() throws Exception {
    // No sticky broadcast is sent in this test, so the worker finds no SIM state, logs that, and
    // still reports completed.
    assertEquals(WorkState.completed(),
        new SimStateDelayWorker(app, new WorkerParameters()).startWork().get());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("No SIM state found")));
  }
}
