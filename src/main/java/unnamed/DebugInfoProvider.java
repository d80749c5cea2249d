package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** What the debug screen lists: the app's flags, its recent events and its preferences. */
public final class DebugInfoProvider {
  private DebugInfoProvider() {}

  /** Each declared flag with the value in effect, and stored values no declared flag names. */
  public static Collection<String> getFeatureFlags() {
    Map<String, Object> values = new HashMap<>(Flag.values());
    for (Flag<?> flag : Flag.all()) {
      values.put(flag.key, flag.get());
    }
    return lines(values);
  }

  public static Collection<String> getEvents() {
    ServiceRegistry registry = ServiceRegistry.peekInstance();
    return registry == null ? new ArrayList<>() : registry.events.diagnostics.recentEvents();
  }

  public static Collection<String> getSharedPrefs() {
    Context context = AppContext.appContext;
    return context == null ? new ArrayList<>() : lines(PreferencesUtil.getPrefs(context).getAll());
  }

  private static Collection<String> lines(Map<String, ?> values) {
    Collection<String> lines = new ArrayList<>();
    for (Map.Entry<String, ?> entry : new TreeMap<>(values).entrySet()) {
      lines.add(entry.getKey() + ": " + entry.getValue());
    }
    return lines;
  }
}
