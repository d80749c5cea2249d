package com.google.android.ims.wakelocks;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.SparseArray;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CallLogger;
import unnamed.CallerPermissions;
import unnamed.ManagedWakeLock;
import unnamed.ResourceLimitExceededException;
import unnamed.UidResourceMap;
import unnamed.WakeLockFlags;

/**
 * Binder implementation of the IWakeLockManager interface.
 */
public class WakeLockManager extends IWakeLockManager.Stub {
  /** Wake lock timeout in milliseconds. */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30);

  /**
   * Posts to the main looper.
   */
  public Handler handler;
  private AtomicInteger lockIdCounter;
  public final PowerManager powerManager;
  private final Context context;

  /**
   * This is a map of app UIDs to App specific wake locks.
   */
  public UidResourceMap<ManagedWakeLock> wakeLocks;

  /**
   * Map of UIDs to a per-UID monitor used when releasing wake locks.
   */
  private SparseArray<Object> uidMonitors;

  /**
   * Each UID gets at most WakeLockFlags.maxWakeLocksPerUid locks. releaseWakeLock is the release
   * callback the map uses.
   */
  public WakeLockManager(Context applicationContext) {
    lockIdCounter = new AtomicInteger();
    uidMonitors = new SparseArray<Object>(5);
    powerManager = (PowerManager) applicationContext.getSystemService(
        Context.POWER_SERVICE);
    this.context = applicationContext;
    this.handler = new Handler(Looper.getMainLooper());
    this.wakeLocks = new UidResourceMap<ManagedWakeLock>(
        WakeLockManager::releaseWakeLock,
        WakeLockFlags.maxWakeLocksPerUid,
        "WakeLocks");
    // Release locks the same per-UID monitor that acquire does.
    uidMonitors = wakeLocks.uidLocks;
  }

  @Override
  public int acquire(IBinder token, String tag, int flags, long timeoutMs)
      throws RemoteException {
    // Authorization comes before an id is taken, so a rejected caller uses no id.
    authorize();
    // Ids come from one counter shared by all UIDs and start at 1. They are looked up per UID, so
    // a caller can reach only its own locks.
    int id = lockIdCounter.incrementAndGet();

    // A tag "sync" becomes "WakeLock_sync".
    String wakeLockTag = "WakeLock_" + tag;

    ManagedWakeLock wakeLock = new ManagedWakeLock(
        this,
        token,
        wakeLockTag,
        id,
        flags,
        timeoutMs);

    try {
      UidResourceMap<ManagedWakeLock> wakeLockMap = wakeLocks;
      int callingUid = Binder.getCallingUid();
      wakeLockMap.ensureLock(callingUid);
      // The count check and the insert happen under the same per-UID lock, so concurrent calls
      // from one UID cannot both pass the limit.
      synchronized (wakeLockMap.uidLocks.get(callingUid)) {
        // Reject the request once the UID holds the maximum number of wake locks.
        if (wakeLockMap.maxPerUid != null) {
          int maxPerUid = wakeLockMap.maxPerUid.get();
          SparseArray<ManagedWakeLock> uidWakeLocks = wakeLockMap.resources.get(callingUid);
          // With a limit of 3, a UID that already holds 3 locks is refused a fourth.
          if ((uidWakeLocks != null ? uidWakeLocks.size() : 0) >= maxPerUid) {
            int limit = wakeLockMap.maxPerUid != null
                ? wakeLockMap.maxPerUid.get()
                : 0;
            throw new ResourceLimitExceededException(callingUid, limit, wakeLockMap.name);
          }
        }
        if (wakeLockMap.resources.get(callingUid) == null) {
          SparseArray<ManagedWakeLock> uidWakeLocks = new SparseArray<>();
          uidWakeLocks.put(id, wakeLock);
          wakeLockMap.resources.put(callingUid, uidWakeLocks);
        } else {
          wakeLockMap.resources.get(callingUid).put(id, wakeLock);
        }
      }
    } catch (ResourceLimitExceededException e) {
      // The refused lock is released and its id cleared before the caller gets a RemoteException.
      wakeLock.release();
      wakeLocks.remove(
          id,
          Binder.getCallingUid());
      throw new RemoteException(
          "Unable to acquire wake lock: " + e.getMessage());
    }

    CallLogger.debug("Acquired WakeLock %d", id);
    return id;
  }

  /**
   * Checks if the client is allowed to access this service.
   */
  public void authorize() {
    int uid = Binder.getCallingUid();
    CallerPermissions.verify(context, uid);
  }

  /**
   * Ensures that we create a dedicated monitor for each UID.
   */
  public final synchronized void ensureUidLock(int uid) {
    // Synchronized on this manager, so each UID gets exactly one monitor, which is then kept.
    if (uidMonitors.get(uid) == null) {
      uidMonitors.put(
          uid,
          new Object());
    }
  }

  /**
   * Needs the monitor that acquire made for this UID. Without one, the call only logs and
   * releases nothing.
   */
  public final void releaseLock(int lockId, int callingUid) {
    if (uidMonitors.get(callingUid) == null) {
      CallLogger.wtf("No lock found for this uid :%d.", callingUid);
      return;
    }
    synchronized (uidMonitors.get(callingUid)) {
      UidResourceMap<ManagedWakeLock> wakeLockMap = wakeLocks;
      ManagedWakeLock wakeLock = wakeLockMap.resources.get(callingUid) != null
          ? wakeLockMap.resources.get(callingUid).get(lockId)
          : null;
      // An unknown id, or a lock already gone, produces only a warning.
      if (wakeLock != null) {
        releaseWakeLock(wakeLock);
        wakeLocks.remove(
            lockId,
            callingUid);
        CallLogger.debug("Released WakeLock %d", lockId);
      } else {
        CallLogger.warn("Either no WakeLock found or it has timed out.");
      }
    }
  }

  /**
   * Returns a multi-line, human readable listing of all currently held wake
   * locks, grouped by UID.
   */
  public String dump() {
    final StringBuilder sb = new StringBuilder();
    final UidResourceMap<ManagedWakeLock> wakeLockMap = wakeLocks;
    for (int i = 0; i < wakeLockMap.resources.size(); i++) {
      int uidKey = wakeLockMap.resources.keyAt(i);
      // <lockid, WakeLock>
      SparseArray<ManagedWakeLock> uidWakeLockHolder
          = wakeLockMap.resources.get(uidKey);
      // Each UID block lists one lock per line between header and footer lines.
      sb.append("===== UID: " + uidKey + " =====\n");
      if (uidWakeLockHolder != null) {
        for (int ui = 0; ui < uidWakeLockHolder.size(); ui++) {
          sb.append(uidWakeLockHolder.valueAt(ui));
          sb.append("\n");
        }
      }
      sb.append("====================\n");
    }
    return "WakeLocks\n" + sb.toString();
  }

  private static final void releaseWakeLock(ManagedWakeLock wakeLock) {
    wakeLock.release();
  }

  @Override
  public void release(int lockId) {
    // The lock is released under the caller's own UID.
    authorize();
    releaseLock(
        lockId,
        Binder.getCallingUid());
  }
}
