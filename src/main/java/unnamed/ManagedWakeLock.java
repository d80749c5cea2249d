/*
 * Holds one platform wake lock for the calling binder client, with a bounded timeout. The
 * constructor records the caller's uid, links to the client's token, acquires the lock and posts a
 * matching timeout callback. Both the timeout and the token's death ask the manager to release the
 * lock by id and uid. release cancels the callback, removes the death link and lets go of the
 * lock.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;

import com.google.android.ims.wakelocks.WakeLockManager;

/**
 * A wake lock held for a client's uid. It ends by release, by its timeout (at most
 * WakeLockManager.TIMEOUT_MILLIS) or by the death of the client's token.
 */
public class ManagedWakeLock implements IBinder.DeathRecipient {
  private final WakeLockManager manager;
  private final IBinder token;
  private final String tag;
  private final int id;
  private final int uid;
  private final long timeoutMs;
  private final PowerManager.WakeLock wakeLock;
  private final Runnable timeout;

  public ManagedWakeLock(
      WakeLockManager manager, IBinder token, String tag, int id, int flags, long timeoutMs)
      throws RemoteException {
    this.manager = manager;
    this.token = token;
    this.tag = tag;
    this.id = id;
    this.uid = Binder.getCallingUid();
    // A zero, negative or too-large timeout falls back to the maximum; e.g. 0 or TIMEOUT_MILLIS +
    // 1 gives TIMEOUT_MILLIS.
    this.timeoutMs = timeoutMs > 0 && timeoutMs < WakeLockManager.TIMEOUT_MILLIS
        ? timeoutMs : WakeLockManager.TIMEOUT_MILLIS;
    this.timeout = () -> manager.releaseLock(id, uid);
    token.linkToDeath(this, 0);
    wakeLock = manager.powerManager.newWakeLock(flags, tag);
    wakeLock.acquire(this.timeoutMs);
    manager.handler.postDelayed(timeout, this.timeoutMs);
  }

  @Override
  public void binderDied() {
    CallLogger.info("Client of wake lock %d died.", id);
    manager.releaseLock(id, uid);
  }

  public void release() {
    manager.handler.removeCallbacks(timeout);
    token.unlinkToDeath(this, 0);
    // The platform lock may already have lapsed through its own timeout, and releasing a
    // reference-counted lock that is not held throws.
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }

  @Override
  public String toString() {
    return "ManagedWakeLock{id=" + id + ", tag=" + tag + ", uid=" + uid + ", timeoutMs=" + timeoutMs
        + ", held=" + wakeLock.isHeld() + "}";
  }
}
