/*
 * Declares two timeout flags through Flag.of, with defaults of 5000 and 10000 milliseconds.
 */
package unnamed;

/** Timeouts of the calling code. */
public final class TimeoutFlags {
  public static final Flag<Long> proxyNumberTimeoutMs = Flag.of("proxy_number_timeout_ms", 5000L);
  public static final Flag<Long> networkStatusTimeoutMs = Flag.of("network_status_timeout_ms", 10000L);

  private TimeoutFlags() {}
}
