/*
 * Mirrors a circuit-switched call held by a RemoteConnection onto the DialerConnection this
 * delegate is attached to. Answer, reject and hang-up are passed down to the remote connection.
 * initialize registers the remote callback. attach copies the current remote state at once,
 * because state changes that arrive before attachment are dropped while connection is null.
 */
package unnamed;

import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.telecom.RemoteConnection;

/** A circuit-switched call behind a DialerConnection: the SIM's remote connection, mirrored. */
public class CircuitSwitchedCallDelegate extends CallDelegate {
  public final RemoteConnection remoteConnection;
  private final RemoteConnection.Callback callback = new RemoteConnection.Callback() {
    @Override
    public void onStateChanged(RemoteConnection remote, int state) {
      mirror(state);
    }

    @Override
    public void onDisconnected(RemoteConnection remote, DisconnectCause cause) {
      onEnded(cause);
    }
  };

  public CircuitSwitchedCallDelegate(RemoteConnection remoteConnection, boolean incoming, boolean conference, String callId) {
    super(callId, incoming);
    this.remoteConnection = remoteConnection;
  }

  public void initialize() {
    remoteConnection.registerCallback(callback);
  }

  @Override
  void attach(DialerConnection connection) {
    super.attach(connection);
    mirror(remoteConnection.getState());
  }

  /**
   * DISCONNECTED ends the call with the remote connection's own disconnect cause. Every other
   * state goes to CircuitSwitchedConnectionWrapper.setState, which ignores the states it has no
   * mapping for.
   */
  private void mirror(int state) {
    // Nothing can be mirrored until attach has set connection. attach then replays the remote's
    // current state, so the latest state still reaches the connection.
    if (connection == null) {
      return;
    }
    if (state == Connection.STATE_DISCONNECTED) {
      onEnded(remoteConnection.getDisconnectCause());
    } else {
      CircuitSwitchedConnectionWrapper.setState(connection, state);
    }
  }

  @Override
  public int getCallType() {
    return CALL_TYPE_CS;
  }

  @Override
  public void answer() {
    remoteConnection.answer();
  }

  @Override
  public void reject() {
    remoteConnection.reject();
  }

  @Override
  public void hangUp() {
    remoteConnection.disconnect();
  }
}
