package unnamed;

import com.google.android.ims.rcsservice.events.Event;

import java.io.PrintWriter;
import java.util.ArrayDeque;

/** The events the engine posted most recently on its event bus. */
public final class Diagnostics {
  private static final int CAPACITY = 100;
  private final ArrayDeque<Event> events = new ArrayDeque<>();

  public synchronized void record(Event event) {
    if (events.size() == CAPACITY) {
      events.removeFirst();
    }
    events.addLast(event);
  }

  public synchronized void dump(PrintWriter writer) {
    writer.println("======== Diagnostics: recent engine events ========");
    for (Event event : events) {
      writer.println(event);
    }
  }

  /** The recent events as text, oldest first, for the debug screen. */
  public synchronized java.util.List<String> recentEvents() {
    java.util.List<String> lines = new java.util.ArrayList<>();
    for (Event event : events) {
      lines.add(event.toString());
    }
    return lines;
  }
}
