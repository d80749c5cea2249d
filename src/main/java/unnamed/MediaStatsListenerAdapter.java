package unnamed;

import com.google.android.ims.webrtc.ipc.IMediaStatsListener;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;

/** Passes stats samples to a client's listener. */
public class MediaStatsListenerAdapter implements MediaStatsListener {
  private final IMediaStatsListener listener;

  public MediaStatsListenerAdapter(IMediaStatsListener listener) {
    this.listener = listener;
  }

  @Override
  public void onStatsReceived(MediaStatsCollection stats) {
    if (listener == null) {
      return;
    }
    try {
      listener.onStatsConnectionDelivered(stats);
    } catch (Exception e) {  // a RemoteException passes through the proxy undeclared
      CallLogger.exception(e, "Failed to deliver media stats");
    }
  }
}
