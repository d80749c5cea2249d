package unnamed;

/** Sends call events to the app's log. */
public final class CallEventReporter {
  private CallEventReporter() {}

  public static void report(CallEventLogBuilder builder) {
    CallLogger.info("Call event: %s", builder.build());
  }
}
