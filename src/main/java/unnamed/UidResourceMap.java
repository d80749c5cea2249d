package unnamed;

import android.os.Binder;
import android.util.SparseArray;

/**
 * Resources the app holds for its clients (wake locks, sockets), by client uid and then by id,
 * with at most maxPerUid of them per uid. A client reaches only the ids of its own uid.
 */
public class UidResourceMap<T> {
  /** Frees one resource once it leaves the map for good. */
  public interface Releaser<T> {
    void release(T resource);
  }

  /** One monitor per uid, kept for good; changes to a uid's resources happen under it. */
  public final SparseArray<Object> uidLocks = new SparseArray<>();
  public final SparseArray<SparseArray<T>> resources = new SparseArray<>();
  public final Flag<Integer> maxPerUid;
  public final String name;
  private final Releaser<T> releaser;

  public UidResourceMap(Releaser<T> releaser, Flag<Integer> maxPerUid, String name) {
    this.releaser = releaser;
    this.maxPerUid = maxPerUid;
    this.name = name;
  }

  public final synchronized Object ensureLock(int uid) {
    if (uidLocks.get(uid) == null) {
      uidLocks.put(uid, new Object());
    }
    return uidLocks.get(uid);
  }

  /** The calling uid's resource with this id, or null. */
  public T get(int id) {
    int uid = Binder.getCallingUid();
    synchronized (ensureLock(uid)) {
      SparseArray<T> uidResources = resources.get(uid);
      return uidResources == null ? null : uidResources.get(id);
    }
  }

  /** Stores a resource for the calling uid, unless the uid already holds its limit. */
  public void put(int id, T resource) throws ResourceLimitExceededException {
    int uid = Binder.getCallingUid();
    synchronized (ensureLock(uid)) {
      SparseArray<T> uidResources = resources.get(uid);
      if (uidResources == null) {
        uidResources = new SparseArray<>();
        resources.put(uid, uidResources);
      }
      if (maxPerUid != null && uidResources.size() >= maxPerUid.get()) {
        throw new ResourceLimitExceededException(uid, maxPerUid.get(), name);
      }
      uidResources.put(id, resource);
    }
  }

  public void remove(int id) {
    remove(id, Binder.getCallingUid());
  }

  /** Forgets a resource without releasing it. */
  public void remove(int id, int uid) {
    synchronized (ensureLock(uid)) {
      SparseArray<T> uidResources = resources.get(uid);
      if (uidResources != null) {
        uidResources.remove(id);
      }
    }
  }

  /** Releases and forgets every resource of a uid, as when its client dies. */
  public void releaseAllForUid(int uid) {
    SparseArray<T> uidResources;
    synchronized (ensureLock(uid)) {
      uidResources = resources.get(uid);
      resources.remove(uid);
    }
    for (int i = 0; uidResources != null && i < uidResources.size(); i++) {
      releaser.release(uidResources.valueAt(i));
    }
  }

  /** One block per uid listing its resources, one a line. */
  public String dump() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < resources.size(); i++) {
      sb.append("===== UID: ").append(resources.keyAt(i)).append(" =====\n");
      SparseArray<T> uidResources = resources.valueAt(i);
      for (int j = 0; j < uidResources.size(); j++) {
        sb.append(uidResources.keyAt(j)).append(": ").append(uidResources.valueAt(j)).append("\n");
      }
    }
    return sb.toString();
  }
}
