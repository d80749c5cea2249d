package unnamed;

import android.os.RemoteException;
import android.view.View;
import com.google.android.ims.ui.DebugUiActivity;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;

/** Turns the call audio recording on or off in the peer connection client. */
public final class AudioRecordingButtonListener implements View.OnClickListener {
  private final DebugUiActivity activity;

  public AudioRecordingButtonListener(DebugUiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    IPeerConnectionClient client = ServiceLocator.getInstance().peerConnectionClientHolder.client;
    if (client != null) {
      try {
        client.setAudioRecordingEnabled(!client.isAudioRecordingEnabled());
      } catch (RemoteException e) {
        CallLogger.logException(e, "Failed to toggle audio recording");
      }
    }
    // The client applies the change on its own thread; the labels are refreshed after it.
    view.post(activity::updateAudioRecordingState);
  }
}
