// Stand-in for the IMS network's SIP core and call parties (outside code this tree lacks).
package imsnetwork;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import unnamed.SipCall;
import unnamed.SipCallRegistry;
import unnamed.SipRequest;

/**
 * The IMS network's SIP core, part of the IMS network stand-in: the phone registers with it, and
 * it plays the far ends of the phone's calls. Messages are SIP start lines; each reaches the other
 * side on the main looper, as from the network.
 */
public final class SipCore {
  /** One call as the network sees it: the INVITE and the remote party's state. */
  public static final class Session {
    public final SipCall call;
    public final SipRequest invite;
    /** RINGING, ANSWERED, REJECTED, CANCELLED or ENDED. */
    public String state = "RINGING";

    Session(SipCall call, SipRequest invite) {
      this.call = call;
      this.invite = invite;
    }
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, Session> sessions = new HashMap<>();
  private SipCallRegistry device;
  /** Whether the phone has IMS coverage; without it, it is not registered. */
  public boolean inCoverage = true;

  /** The phone registers; the network then delivers its calls into the registry. */
  public synchronized boolean register(SipCallRegistry registry) {
    device = inCoverage ? registry : null;
    return device != null;
  }

  public synchronized boolean isRegistered(SipCallRegistry registry) {
    return inCoverage && device != null && device == registry;
  }

  public synchronized Session session(String callId) {
    return sessions.get(callId);
  }

  /** A remote party calls the phone; gives the call id, or null when the phone is not registered. */
  public synchronized String call(String from, String to) {
    if (!isRegistered(device)) {
      return null;
    }
    String callId = UUID.randomUUID().toString();
    SipRequest invite = new SipRequest("INVITE", from, to);
    SipCall call = new SipCall(callId, invite, this, true);
    sessions.put(callId, new Session(call, invite));
    device.add(call);
    return callId;
  }

  /** The remote party answers an outgoing call of the phone. */
  public synchronized void answer(String callId) {
    Session session = sessions.get(callId);
    if (session != null && session.state.equals("RINGING")) {
      session.state = "ANSWERED";
      deliver(session.call, "SIP/2.0 200 OK");
    }
  }

  /** The remote party hangs up (or cancels before the phone answered). */
  public synchronized void hangUp(String callId) {
    Session session = sessions.get(callId);
    if (session != null && (session.state.equals("RINGING") || session.state.equals("ANSWERED"))) {
      deliver(session.call, session.state.equals("RINGING") ? "CANCEL" : "BYE");
      session.state = session.state.equals("RINGING") ? "CANCELLED" : "ENDED";
    }
  }

  /** A message from the phone for one of its calls. */
  public synchronized void send(SipCall call, String message) {
    Session session = sessions.get(call.callId);
    if (message.equals("INVITE")) {
      if (!isRegistered(device)) {
        deliver(call, "SIP/2.0 403 Forbidden");
        return;
      }
      sessions.put(call.callId, new Session(call, call.getSipRequest()));
      deliver(call, "SIP/2.0 180 Ringing");
    } else if (session == null) {
      return;
    } else if (message.startsWith("SIP/2.0 200")) {
      session.state = "ANSWERED";
      deliver(call, "ACK");
    } else if (message.startsWith("SIP/2.0 6") || message.startsWith("SIP/2.0 4")) {
      session.state = "REJECTED";
    } else if (message.equals("CANCEL")) {
      session.state = "CANCELLED";
    } else if (message.equals("BYE")) {
      session.state = "ENDED";
    }
  }

  private void deliver(SipCall call, String message) {
    handler.post(() -> call.receive(message));
  }
}
