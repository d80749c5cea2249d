package unnamed;

/** The steps of a call that the call event log records. */
public enum CallEvent {
  CALL_INTENT_RECEIVED(1),
  DIALING(2),
  PLAYED_LOCAL_RINGING(3);

  public final int value;

  CallEvent(int value) {
    this.value = value;
  }
}
