package unnamed;

/** The wall clock, in milliseconds since the epoch. */
public final class Clock {
  public Clock() {}

  public static long now() {
    return System.currentTimeMillis();
  }

  public long currentTimeMillis() {
    return now();
  }
}
