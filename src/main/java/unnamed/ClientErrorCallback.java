package unnamed;

import com.google.android.ims.webrtc.client.PeerConnectionClient;

/** Reports the factory's failures to the client as fatal errors. */
public class ClientErrorCallback {
  private final PeerConnectionClient client;

  public ClientErrorCallback(PeerConnectionClient client) {
    this.client = client;
  }

  public void onError(int errorCode) {
    client.postFatalError(errorCode);
  }
}
