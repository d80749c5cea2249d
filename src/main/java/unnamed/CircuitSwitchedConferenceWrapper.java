/*
 * Presents a RemoteConference of circuit-switched calls as a Conference of this connection
 * service. Its callback turns remote state changes into setActive, setOnHold or
 * disconnect-and-destroy. It also maps remote member connections to this service's Connections
 * through findConnection before adding or removing them. Telecom requests (disconnect, hold,
 * unhold, separate) go the other way, to the remote conference. The callback takes effect only
 * once it is registered with the remote conference.
 */
package unnamed;

import android.telecom.Conference;
import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;
import android.telecom.RemoteConference;
import android.telecom.RemoteConnection;
import com.google.android.ims.call.DialerConnectionService;

/** A conference the SIM made of circuit-switched calls, shown through this service and mirrored. */
public class CircuitSwitchedConferenceWrapper extends Conference {
  public final RemoteConference remoteConference;
  public final DialerConnectionService connectionService;
  public final RemoteConference.Callback callback = new RemoteConference.Callback() {
    @Override
    public void onStateChanged(RemoteConference conference, int oldState, int newState) {
      updateState(newState);
    }

    @Override
    public void onDisconnected(RemoteConference conference, DisconnectCause cause) {
      // The cause is set before destroy, so the conference ends in the disconnected state before
      // it is released.
      setDisconnected(cause);
      destroy();
    }

    @Override
    public void onConnectionAdded(RemoteConference conference, RemoteConnection remoteConnection) {
      // A remote member this service has no Connection for is ignored, so the conference lists
      // only calls this service already shows.
      Connection connection = connectionService.findConnection(remoteConnection);
      if (connection != null) {
        addConnection(connection);
      }
    }

    @Override
    public void onConnectionRemoved(RemoteConference conference, RemoteConnection remoteConnection) {
      Connection connection = connectionService.findConnection(remoteConnection);
      if (connection != null) {
        removeConnection(connection);
      }
    }
  };

  public CircuitSwitchedConferenceWrapper(PhoneAccountHandle handle, RemoteConference remoteConference, DialerConnectionService connectionService) {
    super(handle);
    this.remoteConference = remoteConference;
    this.connectionService = connectionService;
  }

  /**
   * Only ACTIVE, HOLDING and DISCONNECTED change the conference. Other states, such as DIALING,
   * leave it unchanged. DISCONNECTED takes the remote conference's cause and then destroys the
   * conference.
   */
  public void updateState(int state) {
    switch (state) {
      case Connection.STATE_ACTIVE:
        setActive();
        break;
      case Connection.STATE_HOLDING:
        setOnHold();
        break;
      case Connection.STATE_DISCONNECTED:
        setDisconnected(remoteConference.getDisconnectCause());
        destroy();
        break;
      default:
        break;
    }
  }

  @Override
  public void onDisconnect() {
    remoteConference.disconnect();
  }

  @Override
  public void onHold() {
    remoteConference.hold();
  }

  @Override
  public void onUnhold() {
    remoteConference.unhold();
  }

  @Override
  public void onSeparate(Connection connection) {
    // A connection with no remote counterpart is not separated; the request is dropped.
    RemoteConnection remoteConnection = connectionService.toRemoteConnection(connection);
    if (remoteConnection != null) {
      remoteConference.separate(remoteConnection);
    }
  }
}
