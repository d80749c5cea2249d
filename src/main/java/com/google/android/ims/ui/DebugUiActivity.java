/*
 * Debug screen that, on each resume, fills three lists with feature flags, events and shared
 * preferences from DebugInfoProvider, then sets up optional controls. Flags decide whether the
 * audio recording toggle and the editable value field are shown; the remote-prefs check button is
 * always wired. updateAudioRecordingState reads the peer connection client from the service
 * locator and sets the record button and info text. It runs once directly from onResume and again
 * when the client holder reports a connection. It uses fields assigned in onResume, so it must not
 * run before onResume has looked up the views.
 */
package com.google.android.ims.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.ims.R;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;

import unnamed.AudioRecordingButtonListener;
import unnamed.AudioRecordingFlags;
import unnamed.DebugInfoProvider;
import unnamed.DebugPrefs;
import unnamed.CallLogger;
import unnamed.RemotePrefsCheckListener;
import unnamed.ServiceLocator;
import unnamed.UiFlags;
import unnamed.ValueEditorListener;
import unnamed.WebRtcFlags;

/**
 * Debug screen listing feature flags, events and shared preferences.
 */
public class DebugUiActivity extends Activity {

  private Button audioRecordButton;
  private Button checkPrefsButton;
  private TextView recordingInfoText;
  private EditText valueEdit;
  private TextView valueLabel;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.debug_ui_activity);
  }

  @Override
  protected final void onResume() {
    super.onResume();

    ListView lvEvents = findViewById(R.id.lvEvents);
    ListView lvFlags = findViewById(R.id.lvFlags);
    ListView lvPrefs = findViewById(R.id.lvPrefs);
    audioRecordButton = findViewById(R.id.audioRecordButton);
    checkPrefsButton = findViewById(R.id.checkPrefsButton);
    recordingInfoText = findViewById(R.id.recordingInfoText);
    valueEdit = findViewById(R.id.valueEdit);
    // The label for the value field is the view with id infoText.
    valueLabel = findViewById(R.id.infoText);

    // Feature Flags
    ArrayAdapter<String> aaFlags = new ArrayAdapter<String>(
        getApplicationContext(),
        R.layout.debug_list_item,
        R.id.itemText);
    // A new adapter is made on each resume, so the list shows the current flags instead of adding
    // them again to the old entries.
    lvFlags.setAdapter(aaFlags);
    aaFlags.addAll(DebugInfoProvider.getFeatureFlags());
    aaFlags.notifyDataSetChanged();

    // Events
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
        getApplicationContext(),
        R.layout.debug_list_item, R.id.itemText);
    lvEvents.setAdapter(arrayAdapter);
    arrayAdapter.addAll(DebugInfoProvider.getEvents());
    arrayAdapter.notifyDataSetChanged();

    // Shared Prefs
    ArrayAdapter<String> aaPrefs = new ArrayAdapter<String>(
        getApplicationContext(),
        R.layout.debug_list_item,
        R.id.itemText);
    lvPrefs.setAdapter(aaPrefs);
    aaPrefs.addAll(DebugInfoProvider.getSharedPrefs());
    aaPrefs.notifyDataSetChanged();

    if (AudioRecordingFlags.recordingButtonEnabled.get()) {
      audioRecordButton.setVisibility(View.VISIBLE);
      recordingInfoText.setVisibility(View.VISIBLE);
      // The labels are set before the click listener is attached, so the first state shown comes
      // from the peer connection client; while it is missing, it is bound and shown once connected.
      updateAudioRecordingState();
      ServiceLocator.getInstance().peerConnectionClientHolder
          .whenConnected(this, this::updateAudioRecordingState);
      audioRecordButton.setOnClickListener(
          new AudioRecordingButtonListener(this));
    } else {
      audioRecordButton.setVisibility(View.GONE);
      recordingInfoText.setVisibility(View.GONE);
    }

    // The button text is set in code, not taken from a string resource.
    checkPrefsButton.setText("Check RemoteSharedPref");
    checkPrefsButton.setOnClickListener(new RemotePrefsCheckListener(this));

    if (UiFlags.valueEditEnabled.get()) {
      valueEdit.setVisibility(View.VISIBLE);
      valueLabel.setVisibility(View.VISIBLE);
      // Only a positive RTT is shown as a number. For example, 120 is shown as "120", while 0 or a
      // negative value is shown as "N/A".
      int rtt = DebugPrefs.getRtt(this);
      if (rtt > 0) {
        valueEdit.setText(String.valueOf(rtt));
      } else {
        valueEdit.setText("N/A");
      }
      valueEdit.setOnEditorActionListener(new ValueEditorListener(this));
    } else {
      valueEdit.setVisibility(View.INVISIBLE);
      valueLabel.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Check the state of audio recording and update the audio record button and
   * recording information text view.
   */
  public final void updateAudioRecordingState() {
    try {
      // The client stays null until the holder has connected. In that case the start label is
      // shown.
      IPeerConnectionClient pcClient = ServiceLocator.getInstance()
          .peerConnectionClientHolder
          .client;
      // A missing client and a client with recording off both show the start label and an empty
      // info text.
      if (pcClient != null && pcClient.isAudioRecordingEnabled()) {
        audioRecordButton.setText(R.string.stop_audio_recording);
        // The duration flag is in milliseconds and is shown in whole seconds by integer division.
        // For example, 30500 ms is shown as 30.
        recordingInfoText.setText(getResources().getString(
            R.string.audio_recording_info,
            WebRtcFlags.audioRecordingDurationMs.get() / 1000L));
      } else {
        audioRecordButton.setText(R.string.start_audio_recording);
        recordingInfoText.setText("");
      }
    } catch (RemoteException e) {
      // After this exception the labels keep their previous text, but the enabled state below is
      // still applied.
      CallLogger.logException(e, "Failed to get audio recording enabled");
    }

    // While recording is forced by flag, the button is disabled so the user cannot toggle
    // recording. The button is enabled otherwise.
    audioRecordButton.setEnabled(!AudioRecordingFlags.forceAudioRecording.get());
  }

}
