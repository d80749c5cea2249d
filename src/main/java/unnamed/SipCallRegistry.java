/*
 * Keeps calls by id. For incoming calls, it also keeps the shared pendingImsCalls map of
 * normalized caller number to call id, which remove clears again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The IMS calls the phone has, by call id. */
public class SipCallRegistry {
  private final Map<String, SipCall> calls = new ConcurrentHashMap<>();

  public SipCall getCall(String callId) {
    // ConcurrentHashMap rejects null keys, hence the explicit null check.
    return callId == null ? null : calls.get(callId);
  }

  /** Adds a call; an incoming one stays pending for its caller's number until it ends. */
  public void add(SipCall call) {
    calls.put(call.callId, call);
    if (call.incoming) {
      Map<String, String> pending = ImsServices.getInstance().callNetworkSelector.pendingImsCalls;
      // Locks the map itself, so other code using pendingImsCalls must lock the same object.
      synchronized (pending) {
        // A second incoming call from the same number replaces the first call's entry.
        pending.put(CallNetworkSelector.normalizeNumber(call.getSipRequest().getRemoteIdentity()), call.callId);
      }
      String remote = call.getSipRequest().getRemoteIdentity();
      new IncomingCallNotifier(AppContext.appContext, remote).notifyRinging(call.callId, remote);
    }
  }

  public void remove(String callId) {
    calls.remove(callId);
    Map<String, String> pending = ImsServices.getInstance().callNetworkSelector.pendingImsCalls;
    synchronized (pending) {
      // Searches by value and removes every entry for this id; for a call with no entry, nothing
      // changes.
      for (Iterator<String> it = pending.values().iterator(); it.hasNext(); ) {
        if (it.next().equals(callId)) {
          it.remove();
        }
      }
    }
  }
}
