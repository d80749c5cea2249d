/*
 * Forwards peer connection adapter events to a client's remote callback without letting a failed
 * call reach the caller. Each method makes one binder call; on RemoteException it only logs
 * through CallLogger, with the event's value where there is one. The adapter therefore keeps
 * running when its client's process has gone away.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback;

/** Passes an adapter's events to its client's callback; a client gone away is only logged. */
public class AdapterCallbackWrapper {
  private final IPeerConnectionAdapterCallback callback;

  public AdapterCallbackWrapper(IPeerConnectionAdapterCallback callback) {
    this.callback = callback;
  }

  public void onError(int errorCode) {
    // Only RemoteException is caught here and in each method below; any other exception from the
    // callback still propagates to the caller.
    try {
      callback.onError(errorCode);
    } catch (RemoteException e) {
      CallLogger.exception(e, "Failed to callback error %d", errorCode);
    }
  }

  /**
   * Calls onIceConnectionChange on the callback, passing the state through unchanged.
   */
  public void onIceConnectionStateChanged(int state) {
    try {
      callback.onIceConnectionChange(state);
    } catch (RemoteException e) {
      CallLogger.exception(e, "Failed to callback ICE connection state %d", state);
    }
  }

  public void onRemoteStreamAdded() {
    try {
      callback.onAddStream();
    } catch (RemoteException e) {
      CallLogger.exception(e, "Failed to callback remote stream");
    }
  }

  /** The adapter is closed: state 2. */
  public void onClosed() {
    try {
      callback.onStateChanged(2);
    } catch (RemoteException e) {
      CallLogger.exception(e, "Failed to callback closed state");
    }
  }

  public void onFirstPacketReceived(int mediaType) {
    try {
      callback.onFirstPacketReceived(mediaType);
    } catch (RemoteException e) {
      CallLogger.exception(e, "Failed to callback first packet");
    }
  }

  public void onNetworkInterfaceUpdate(String networkInterface) {
    try {
      callback.onNetworkInterfaceUpdate(networkInterface);
    } catch (RemoteException e) {
      CallLogger.exception(e, "Failed to callback network interface %s", networkInterface);
    }
  }
}
