package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The services of the running RCS engine, looked up by type. */
public class ServiceRegistry {
  private static ServiceRegistry instance;
  private final Map<Class<?>, Object> services = new HashMap<>();
  /** The engine's event bus. */
  public final EventService events = new EventService();

  public static synchronized ServiceRegistry getInstance() {
    if (instance == null) {
      instance = new ServiceRegistry();
    }
    return instance;
  }

  /** The registry if one was made, without making one. */
  public static synchronized ServiceRegistry peekInstance() {
    return instance;
  }

  public synchronized <T> T getService(Class<T> type) {
    return type.cast(services.get(type));
  }

  public synchronized <T> void putService(Class<T> type, T service) {
    services.put(type, service);
  }

  /** The types of the services registered. */
  @Override
  public synchronized String toString() {
    java.util.List<String> names = new java.util.ArrayList<>();
    for (Class<?> type : services.keySet()) {
      names.add(type.getSimpleName());
    }
    return names.toString();
  }
}
