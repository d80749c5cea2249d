package unnamed;

import com.google.android.ims.webrtc.client.PeerConnectionAdapter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The peer connection adapters of the service that have been initialized and not yet closed. */
public class AdaptersManager {
  public final List<PeerConnectionAdapter> adapters = new CopyOnWriteArrayList<>();

  public boolean isEmpty() {
    return adapters.isEmpty();
  }
}
