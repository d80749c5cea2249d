/*
 * Implements the adapter callback binder for one IMS call. An ICE change to connected tells the
 * call its media is connected, errors, first packets and state changes are only logged, and stream
 * and network-interface updates are ignored.
 */
package unnamed;

import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback;

/** Hears an IMS call's peer connection adapter: once its ICE connects, the call's media is up. */
public class PeerConnectionAdapterCallbackImpl extends IPeerConnectionAdapterCallback.Stub {
  private final ImsCallDelegate call;

  public PeerConnectionAdapterCallbackImpl(ImsCallDelegate call) {
    this.call = call;
  }

  @Override
  public void onError(int errorCode) {
    CallLogger.warn("Peer connection error %d in %s", errorCode, call);
  }

  @Override
  public void onIceConnectionChange(int state) {
    // 3 is CONNECTED.
    if (state == 3) {
      call.onMediaConnected();
    }
  }

  @Override
  public void onAddStream() {}

  @Override
  public void onFirstPacketReceived(int mediaType) {
    CallLogger.debug("First packet of media type %d in %s", mediaType, call);
  }

  @Override
  public void onNetworkInterfaceUpdate(String networkInterface) {}

  @Override
  public void onStateChanged(int state) {
    CallLogger.debug("Peer connection state %d in %s", state, call);
  }
}
