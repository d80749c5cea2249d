package unnamed;

import android.os.RemoteException;

import com.google.android.ims.rcsservice.events.Event;
import com.google.android.ims.rcsservice.events.IEventObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine's event bus: observers subscribe to a category (an event code's ten-thousands, 1 for
 * authentication) and each posted event is handed to the observers of its category.
 */
public final class EventService {
  private final Map<Integer, Map<Integer, IEventObserver>> observers = new LinkedHashMap<>();
  private int lastId;
  /** The events posted most recently. */
  public final Diagnostics diagnostics = new Diagnostics();

  /** Subscribes the observer; returns its registration id (never 0). */
  public synchronized int register(int category, IEventObserver observer) {
    int id = ++lastId;
    observers.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(id, observer);
    return id;
  }

  public synchronized void unregister(int category, int id) {
    Map<Integer, IEventObserver> inCategory = observers.get(category);
    if (inCategory != null) {
      inCategory.remove(id);
    }
  }

  /** Hands the event to every observer of its category, on the caller's thread. */
  public void post(Event event) {
    diagnostics.record(event);
    List<IEventObserver> targets;
    synchronized (this) {
      Map<Integer, IEventObserver> inCategory = observers.get(event.getEventCode() / 10000);
      targets = inCategory == null ? List.of() : new ArrayList<>(inCategory.values());
    }
    for (IEventObserver observer : targets) {
      try {
        observer.notifyEvent(event);
      } catch (RemoteException e) {
        CallLogger.warn(e, "Event observer gone: %s", event);
      }
    }
  }
}
