/*
 * Checks that a RefCountedService started while the application holds a pending future keeps
 * running until that future completes, then stops itself with its own start id. A second case
 * checks that a start redelivered with the retry flag has stopped itself as soon as it returns,
 * even though the future is still pending. Each test gets a fresh future and controller from the
 * instance fields.
 */
package com.google.apps.tiktok.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import com.google.apps.tiktok.concurrent.AndroidFutures.RefCountedService;
import com.google.common.util.concurrent.SettableFuture;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import unnamed.CarrierServicesApplication;

@RunWith(RobolectricTestRunner.class)
public class AndroidFuturesTest {
  private final SettableFuture<Void> work = SettableFuture.create();
  private final ServiceController<RefCountedService> controller = Robolectric.buildService(
      RefCountedService.class, new Intent(RuntimeEnvironment.getApplication(), RefCountedService.class));

  /**
   * The future is handed to the application's acquire() before the service is created, so the
   * service starts while the work is pending. The start id 3 is what stopSelf is later checked
   * against.
   */
  private ShadowService startWhileWorkHoldsReference(int flags) {
    ((CarrierServicesApplication) RuntimeEnvironment.getApplication()).acquire().hold(work);
    return shadowOf(controller.create().startCommand(flags, 3).get());
  }

  @Test
  public void runsUntilHeldWorkCompletesThenStopsItsStart() {
    ShadowService service = startWhileWorkHoldsReference(0);
    assertFalse(service.isStoppedBySelf());
    StringWriter dump = new StringWriter();
    controller.get().dump(null, new PrintWriter(dump), new String[0]);
    // One future is held, so the dump reports a count of 1.
    assertEquals("Pending work: 1", dump.toString().trim());
    // Completing the future is what lets the service stop itself. Before this line it must still
    // be running.
    work.set(null);
    assertTrue(service.isStoppedBySelf());
    assertEquals(3, service.getStopSelfId());
  }

  @Test
  public void redeliveredStartWaitsForNoWork() {
    // The same future is held and still pending here, yet the retried start has already stopped
    // itself.
    assertTrue(startWhileWorkHoldsReference(Service.START_FLAG_RETRY).isStoppedBySelf());
  }
}
