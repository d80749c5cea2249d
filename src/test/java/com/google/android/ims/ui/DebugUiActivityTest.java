/*
 * Checks the debug screen: its lists of flags, posted events and preferences, a button that toasts
 * the preferences, and a record button that toggles audio recording in the peer-connection client.
 * It also checks that the RTT field stores only numbers. items copies a ListView adapter's entries
 * into strings, so list rows compare as "key: value" text. List data is read when an activity is
 * set up, so the first check changes flags, preferences and events and then builds a second
 * activity to see them.
 */
package com.google.android.ims.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.ims.R;
import com.google.android.ims.rcsservice.events.AuthenticationEvent;
import com.google.android.ims.webrtc.client.PeerConnectionServiceTest;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.Flag;
import unnamed.PhenotypeHelper;
import unnamed.PreferencesUtil;
import unnamed.ServiceLocator;
import unnamed.ServiceRegistry;
import unnamed.UiFlags;
import unnamed.WebRtcThreads;

@RunWith(RobolectricTestRunner.class)
public class DebugUiActivityTest {

  private static List<String> items(DebugUiActivity activity, int listId) {
    ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
    List<String> items = new ArrayList<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      items.add((String) adapter.getItem(i));
    }
    return items;
  }

  @Test
  public void listsShowTheAppsFlagsEventsAndPreferences() {
    String interval = UiFlags.statsUpdateIntervalMs.key;
    // A stored key with no flag definition is still listed, as "retired_flag: x".
    Flag.store().edit().putString("retired_flag", "x").commit();
    // The interval flag shows its default, 1000, in this first activity.
    assertTrue(items(Robolectric.setupActivity(DebugUiActivity.class), R.id.lvFlags)
        .containsAll(List.of(interval + ": 1000", "retired_flag: x")));
    // The committer is given 3000 for the interval flag; the update broadcast for this package
    // makes the app take the new value once the main looper runs the receiver.
    PhenotypeHelper.committer.serve(PhenotypeHelper.PACKAGE_NAME, interval, 3000L);
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent("com.google.android.gms.phenotype.UPDATE").putExtra(
            "com.google.android.gms.phenotype.PACKAGE_NAME", PhenotypeHelper.PACKAGE_NAME));
    shadowOf(Looper.getMainLooper()).idle();
    PreferencesUtil.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("k", "v").commit();
    // One posted event shows as exactly one row in the events list.
    ServiceRegistry.getInstance().events.post(new AuthenticationEvent(10001, 0, 5));

    DebugUiActivity activity = Robolectric.setupActivity(DebugUiActivity.class);

    assertTrue(items(activity, R.id.lvFlags).contains("stats_update_interval_ms: 3000"));
    assertEquals(1, items(activity, R.id.lvEvents).size());
    assertTrue(items(activity, R.id.lvPrefs).contains("k: v"));
    Button check = activity.findViewById(R.id.checkPrefsButton);
    check.performClick();
    // The toast shows preferences as key=value, unlike the list's "key: value".
    assertTrue(ShadowToast.getTextOfLatestToast().contains("k=v"));
  }

  @Test
  public void recordButtonTogglesRecordingInTheClient() throws Exception {
    // Registered before the activity starts, so the activity's bind of PeerConnectionService gets
    // a real binder; idling the main looper then delivers the connection into the client holder.
    PeerConnectionServiceTest.hostAnswersBind();
    DebugUiActivity activity = Robolectric.setupActivity(DebugUiActivity.class);
    shadowOf(Looper.getMainLooper()).idle();
    IPeerConnectionClient client = ServiceLocator.getInstance().peerConnectionClientHolder.client;
    Button record = activity.findViewById(R.id.audioRecordButton);
    TextView info = activity.findViewById(R.id.recordingInfoText);
    assertEquals("Start audio recording", record.getText().toString());

    record.performClick();
    // The click's work runs on the WebRTC thread, and then the main looper updates the button and
    // info text, so both are idled in that order.
    shadowOf(WebRtcThreads.getHandler().getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(client.isAudioRecordingEnabled());
    assertEquals("Stop audio recording", record.getText().toString());
    assertTrue(info.getText().toString().contains("60 seconds"));

    record.performClick();
    shadowOf(WebRtcThreads.getHandler().getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(client.isAudioRecordingEnabled());
    assertEquals("Start audio recording", record.getText().toString());
    assertEquals("", info.getText().toString());
  }

  @Test
  public void rttIsStoredOnlyWhenItIsANumber() {
    ActivityController<DebugUiActivity> controller =
        Robolectric.buildActivity(DebugUiActivity.class).setup();
    EditText value = controller.get().findViewById(R.id.valueEdit);
    // With no RTT stored, the field shows "N/A".
    assertEquals("N/A", value.getText().toString());
    value.setText("42");
    value.onEditorAction(EditorInfo.IME_ACTION_DONE);
    value.setText("fast");
    // "fast" is not a number and is not stored, so after pause and resume the field reloads 42.
    value.onEditorAction(EditorInfo.IME_ACTION_DONE);

    controller.pause().resume();
    assertEquals("42", value.getText().toString());
  }
}
