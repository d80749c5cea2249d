package unnamed;

import java.io.PrintWriter;

/** The engine's sign-in state: who it last signed in as and the network's answer. */
public final class EngineState {
  private String identity;
  private int status;
  private long time;

  public synchronized void signedIn(String identity, int status, long time) {
    this.identity = identity;
    this.status = status;
    this.time = time;
  }

  /** Clears the sign-in and returns the identity it was for. */
  public synchronized String signOut() {
    String signedOut = identity;
    signedIn(null, 0, 0);
    return signedOut;
  }

  public synchronized void dumpState(PrintWriter writer) {
    writer.println("======== Engine State ========");
    writer.println(identity == null && time == 0 ? "Not signed in"
        : "Sign-in of " + CallLogger.redactPhoneNumber(identity) + ": status " + status + " at " + time);
  }
}
