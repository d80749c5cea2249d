package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The app's registry of shared components, looked up by type. */
public class ServiceLocator {
  private static final ServiceLocator INSTANCE = new ServiceLocator();
  private final Map<Class<?>, Object> services = new HashMap<>();
  /** The calling side's connection to PeerConnectionService. */
  public final PeerConnectionClientHolder peerConnectionClientHolder = new PeerConnectionClientHolder();

  public static ServiceLocator getInstance() {
    return INSTANCE;
  }

  public static synchronized <T> T get(Class<T> type) {
    return type.cast(INSTANCE.services.get(type));
  }

  public static synchronized <T> void put(Class<T> type, T service) {
    INSTANCE.services.put(type, service);
  }

  /** The receiver of the running call's media stats, made on first use. */
  public synchronized MediaStatsProvider getMediaStatsProvider() {
    MediaStatsProvider provider = get(MediaStatsProvider.class);
    if (provider == null) {
      provider = new MediaStatsProvider();
      put(MediaStatsProvider.class, provider);
    }
    return provider;
  }
}
