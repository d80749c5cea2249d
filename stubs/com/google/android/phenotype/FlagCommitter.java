// Stand-in for the flag service's commit client (not served by any registry).
package com.google.android.phenotype;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import unnamed.Flag;
import unnamed.FlagCommitCallback;

/**
 * Holds the flag values the service serves for each package and, on commit, writes a package's
 * values into the app's flag store.
 */
public class FlagCommitter {
  private final Map<String, Map<String, Object>> served = new HashMap<>();

  /** The service side: serves a value for a flag of a package. */
  public synchronized void serve(String packageName, String key, Object value) {
    served.computeIfAbsent(packageName, p -> new HashMap<>()).put(key, value);
  }

  /** Writes the values served for the package into the flag store and reports the outcome. */
  public void commitForPackage(Context context, String packageName, FlagCommitCallback callback) {
    SharedPreferences store = Flag.store();
    boolean committed = false;
    if (store != null) {
      SharedPreferences.Editor editor = store.edit();
      synchronized (this) {
        for (Map.Entry<String, Object> entry : served.getOrDefault(packageName, Map.of()).entrySet()) {
          Flag.put(editor, entry.getKey(), entry.getValue());
        }
      }
      committed = editor.commit();
    }
    callback.onCommitted(committed);
  }
}
