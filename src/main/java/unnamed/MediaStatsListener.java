package unnamed;

import com.google.android.ims.webrtc.ipc.MediaStatsCollection;

/** Receives a call's media stats as they are sampled. */
public interface MediaStatsListener {
  void onStatsReceived(MediaStatsCollection stats);
}
