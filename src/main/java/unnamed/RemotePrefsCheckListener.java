package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;
import com.google.android.ims.ui.DebugUiActivity;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the app's preferences afresh from disk, as another of the app's processes (the peer
 * connection's) has written them, and shows what it found.
 */
public final class RemotePrefsCheckListener implements View.OnClickListener {
  private final DebugUiActivity activity;

  public RemotePrefsCheckListener(DebugUiActivity activity) {
    this.activity = activity;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onClick(View view) {
    SharedPreferences prefs = activity.getSharedPreferences(
        activity.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
    Map<String, ?> values = new TreeMap<>(prefs.getAll());
    String found = "RemoteSharedPref: " + values.size() + " entries " + values;
    CallLogger.info(found);
    Toast.makeText(activity, found, Toast.LENGTH_LONG).show();
  }
}
