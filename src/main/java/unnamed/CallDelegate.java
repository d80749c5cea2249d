/*
 * Base of the call a DialerConnection follows: attach links the connection and adds the call to
 * ImsServices' ongoingCalls, and onEnded removes it, marks the connection disconnected and
 * destroys it, so a call stays in ongoingCalls until onEnded runs. logEvent reports one call event
 * through CallEventReporter.
 */
package unnamed;

import android.telecom.DisconnectCause;

/** The call behind a DialerConnection: a circuit-switched (type 1) or an IMS (type 2) call. */
public abstract class CallDelegate {
  public static final int CALL_TYPE_CS = 1;
  public static final int CALL_TYPE_IMS = 2;

  protected final String callId;
  protected final boolean incoming;
  protected DialerConnection connection;

  protected CallDelegate(String callId, boolean incoming) {
    this.callId = callId;
    this.incoming = incoming;
  }

  public abstract int getCallType();

  public abstract void answer();

  public abstract void reject();

  public abstract void hangUp();

  /** The connection now follows this call. */
  void attach(DialerConnection connection) {
    this.connection = connection;
    ImsServices.getInstance().ongoingCalls.add(this);
  }

  protected void onEnded(DisconnectCause cause) {
    CallLogger.info("Call %s ended: %s", callId, cause);
    ImsServices.getInstance().ongoingCalls.remove(this);
    // A call that ends before attach has no connection to close.
    if (connection != null) {
      connection.setDisconnected(cause);
      connection.destroy();
    }
  }

  public void logEvent(CallEvent event) {
    CallEventLogBuilder builder = CallEventLog.DEFAULT_INSTANCE.createBuilder();
    // The builder starts on the shared DEFAULT_INSTANCE; copying before any write keeps these
    // field changes off that default.
    builder.copyOnWrite();
    builder.instance.source = EventSource.LOCAL_DEVICE.value;
    builder.instance.direction = (incoming ? CallDirection.TERMINATING : CallDirection.ORIGINATING).value;
    builder.instance.eventType = event.value;
    // Sets presence bits for the fields written above; bit 1 is added below only when there is a
    // callId.
    builder.instance.bitField0_ |= 0x20 | 4 | 0x40;
    if (callId != null) {
      builder.instance.callId = callId;
      builder.instance.bitField0_ |= 1;
    }
    CallEventReporter.report(builder);
  }
}
