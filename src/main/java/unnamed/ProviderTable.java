package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** An engine's current provider and the live sessions, each with the provider that serves it. */
public class ProviderTable<T> {
  private static final AtomicLong lastSessionId = new AtomicLong();

  private volatile T provider;
  private final Map<Long, T> sessions = new ConcurrentHashMap<>();

  public static long newSessionId() {
    return lastSessionId.incrementAndGet();
  }

  public T getProvider() {
    return provider;
  }

  public synchronized void addProvider(T provider) {
    this.provider = provider;
  }

  /** Clears the provider only if it is still the given one. */
  public synchronized void removeProvider(T provider) {
    if (this.provider == provider) {
      this.provider = null;
    }
  }

  public void putSession(long sessionId, T provider) {
    sessions.put(sessionId, provider);
  }

  public long registerSession(T provider) {
    long sessionId = newSessionId();
    putSession(sessionId, provider);
    return sessionId;
  }

  public void unregisterSession(long sessionId) {
    sessions.remove(sessionId);
  }

  public long[] activeSessionIds() {
    return sessions.keySet().stream().mapToLong(Long::longValue).toArray();
  }
}
