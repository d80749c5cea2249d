package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import com.google.android.ims.ui.DebugUiActivity;

/** Stores the RTT typed on the debug screen; text that is no number is not stored. */
public final class ValueEditorListener implements TextView.OnEditorActionListener {
  private final DebugUiActivity activity;

  public ValueEditorListener(DebugUiActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    try {
      DebugPrefs.setRtt(activity, Integer.parseInt(view.getText().toString().trim()));
    } catch (NumberFormatException e) {
      CallLogger.warn("Not an RTT value: %s", view.getText());
    }
    return false;
  }
}
