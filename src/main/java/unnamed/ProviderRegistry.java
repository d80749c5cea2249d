package unnamed;

/** Where the RCS stack registers the provider that serves an engine, and its sessions. */
public interface ProviderRegistry<T> {
  void registerProvider(T provider);

  void unregisterProvider(T provider);

  long registerSession(T provider);

  void unregisterSession(long sessionId);
}
