package unnamed;

/** Builds a CallEventLog; a write first copies the message it was made from. */
public final class CallEventLogBuilder {
  public CallEventLog instance;
  private boolean shared = true;

  CallEventLogBuilder(CallEventLog from) {
    instance = from;
  }

  public void copyOnWrite() {
    if (shared) {
      CallEventLog copy = new CallEventLog();
      copy.bitField0_ = instance.bitField0_;
      copy.callId = instance.callId;
      copy.direction = instance.direction;
      copy.source = instance.source;
      copy.eventType = instance.eventType;
      instance = copy;
      shared = false;
    }
  }

  public CallEventLog build() {
    shared = true;
    return instance;
  }
}
