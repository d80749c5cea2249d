package unnamed;

/** Flags of the wake locks the app holds for its clients. */
public final class WakeLockFlags {
  private WakeLockFlags() {}

  public static final Flag<Integer> maxWakeLocksPerUid = Flag.of("max_wake_locks_per_uid", 3);
}
