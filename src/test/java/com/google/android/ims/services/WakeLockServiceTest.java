/*
 * Checks the bound service that lets a client hold partial wake locks by tag through
 * IWakeLockManager. bind binds with an expected_version extra: version 1 yields a binder, while
 * another version, a non-system user or a gated device yields null. acquire requests a lock with a
 * new binder token and then takes the newest lock from the PowerManager shadow, so it must read
 * right after each request. Locks end on release or when their timeout passes on the main looper.
 * A fourth lock for one uid is refused, and calls from a different uid are rejected.
 */
package com.google.android.ims.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.RemoteException;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import com.google.android.ims.wakelocks.IWakeLockManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class WakeLockServiceTest {
  private final Context app = RuntimeEnvironment.getApplication();

  private IWakeLockManager bind(int version) {
    WakeLockService.wakeLockManager = null; // a fresh process: no manager of an earlier test
    return IWakeLockManager.Stub.asInterface(Robolectric.buildService(WakeLockService.class)
        .create().get().onBind(new Intent().putExtra("expected_version", version)));
  }

  private static PowerManager.WakeLock acquire(IWakeLockManager manager, String tag, long timeout)
      throws RemoteException {
    manager.acquire(new Binder(), tag, PowerManager.PARTIAL_WAKE_LOCK, timeout);
    return ShadowPowerManager.getLatestWakeLock();
  }

  @Test
  public void boundClientHoldsWakeLocksUntilReleasedOrTimedOut() throws Exception {
    IWakeLockManager manager = bind(1);
    PowerManager.WakeLock sync = acquire(manager, "sync", 60_000);
    PowerManager.WakeLock upload = acquire(manager, "upload", 1_000);
    // The service prefixes each client tag with "WakeLock_".
    assertEquals("WakeLock_sync", shadowOf(sync).getTag());
    assertEquals("WakeLock_upload", shadowOf(upload).getTag());
    assertTrue(sync.isHeld() && upload.isHeld());

    // release(1) frees the first lock acquired, "sync", and leaves the second held.
    manager.release(1);
    assertFalse(sync.isHeld());
    assertTrue(upload.isHeld());
    // Advancing the main looper one second reaches upload's 1,000 ms timeout, and sync was already
    // released, so dump lists no lock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(upload.isHeld());
    assertFalse(WakeLockService.wakeLockManager.dump().contains("WakeLock_"));
  }

  @Test
  public void callsPastTheUidLimitOrFromForeignCallersFail() throws Exception {
    IWakeLockManager manager = bind(1);
    for (int i = 0; i < 3; i++) {
      acquire(manager, "lock" + i, 5_000);
    }
    // With three locks held, the fourth request throws; the lock made for it ends up not held, so
    // the refusal leaves nothing held behind.
    assertThrows(RemoteException.class, () -> acquire(manager, "one too many", 5_000));
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

    // Any uid other than this process's own counts as a foreign caller, and release then throws
    // SecurityException.
    ShadowBinder.setCallingUid(Process.myUid() + 1);
    assertThrows(SecurityException.class, () -> manager.release(1));
  }

  @Test
  public void bindIsRefusedForOtherVersionsSecondaryUsersAndGatedDevices() {
    // Each refusal has one cause: the system-user flag is restored before the phone type changes.
    assertNull(bind(2));
    shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(false);
    assertNull(bind(1));
    shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(true);
    shadowOf(app.getSystemService(TelephonyManager.class))
        .setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
    assertNull(bind(1));
  }
}
