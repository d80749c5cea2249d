package unnamed;

import android.content.Context;

/** Sets up the WebRTC library and makes its factory. */
public interface WebRtcProxy {
  PeerConnectionFactoryWrapper createPeerConnectionFactory(Context context);
}
