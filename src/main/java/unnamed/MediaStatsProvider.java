package unnamed;

import com.google.android.ims.webrtc.ipc.IMediaStatsListener;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's receiver of the running call's media stats: a call hands it to its adapter's
 * enableStats, and it passes each sample on to the screens and loggers listening.
 */
public class MediaStatsProvider extends IMediaStatsListener.Stub {
  public final List<MediaStatsListener> listeners = new CopyOnWriteArrayList<>();

  public void addListener(MediaStatsListener listener) {
    listeners.add(listener);
  }

  public void removeListener(MediaStatsListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void onStatsConnectionDelivered(MediaStatsCollection collection) {
    for (MediaStatsListener listener : listeners) {
      listener.onStatsReceived(collection);
    }
  }
}
