/*
 * Writes an info log line when the client's PeerConnectionFactory is created and another when it
 * is disposed. The first line includes the client's active adapter count at that moment.
 */
package unnamed;

import com.google.android.ims.webrtc.client.PeerConnectionClient;

/** Logs the life of the client's factory. */
public class ClientEventCallback {
  private final PeerConnectionClient client;

  public ClientEventCallback(PeerConnectionClient client) {
    this.client = client;
  }

  public void onFactoryCreated() {
    CallLogger.info("PeerConnectionFactory ready; %d active adapters", client.getActiveAdaptersCount());
  }

  public void onFactoryDisposed() {
    CallLogger.info("PeerConnectionFactory disposed");
  }
}
