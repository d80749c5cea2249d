/*
 * Presents a RemoteConnection the SIM holds as a Connection of this service. The callback mirrors
 * the remote's state and disconnect, while hold, unhold and disconnect requests are passed to the
 * remote. The static setState maps Connection.STATE_* values to this Connection's setters and is
 * shared with CircuitSwitchedCallDelegate.
 */
package unnamed;

import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.telecom.RemoteConnection;
import com.google.android.ims.call.DialerConnectionService;

/** A circuit-switched call the SIM already had, shown through this service and mirrored. */
public class CircuitSwitchedConnectionWrapper extends Connection {
  public final RemoteConnection remoteConnection;
  public final DialerConnectionService connectionService;
  public final RemoteConnection.Callback callback = new RemoteConnection.Callback() {
    @Override
    public void onStateChanged(RemoteConnection remote, int state) {
      updateState(state);
    }

    @Override
    public void onDisconnected(RemoteConnection remote, DisconnectCause cause) {
      setDisconnected(cause);
      destroy();
    }
  };

  public CircuitSwitchedConnectionWrapper(RemoteConnection remoteConnection, DialerConnectionService connectionService) {
    this.remoteConnection = remoteConnection;
    this.connectionService = connectionService;
  }

  /** Puts a connection in a Connection.STATE_* other than DISCONNECTED. */
  static void setState(Connection connection, int state) {
    // NEW, INITIALIZING, PULLING_CALL and DISCONNECTED have no case and leave the connection
    // unchanged. A disconnect needs a cause, so callers handle DISCONNECTED before calling this.
    switch (state) {
      case STATE_RINGING:
        connection.setRinging();
        break;
      case STATE_DIALING:
        connection.setDialing();
        break;
      case STATE_ACTIVE:
        connection.setActive();
        break;
      case STATE_HOLDING:
        connection.setOnHold();
        break;
      default:
        break;
    }
  }

  /**
   * For example, a remote change to STATE_HOLDING calls setOnHold. STATE_DISCONNECTED takes the
   * remote's disconnect cause, then destroys this connection.
   */
  public void updateState(int state) {
    if (state == STATE_DISCONNECTED) {
      setDisconnected(remoteConnection.getDisconnectCause());
      destroy();
    } else {
      setState(this, state);
    }
  }

  @Override
  public void onDisconnect() {
    remoteConnection.disconnect();
  }

  @Override
  public void onHold() {
    remoteConnection.hold();
  }

  @Override
  public void onUnhold() {
    remoteConnection.unhold();
  }
}
