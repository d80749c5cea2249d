package unnamed;

/** One call event of the metrics log: a message whose fields carry presence bits in bitField0_. */
public final class CallEventLog {
  public static final CallEventLog DEFAULT_INSTANCE = new CallEventLog();

  public int bitField0_;
  public String callId = "";
  public int direction;
  public int source;
  public int eventType;

  public CallEventLogBuilder createBuilder() {
    return new CallEventLogBuilder(this);
  }

  @Override
  public String toString() {
    return "CallEventLog{callId=" + callId + ", direction=" + direction + ", source=" + source
        + ", eventType=" + eventType + ", bits=" + bitField0_ + "}";
  }
}
