package unnamed;

/** The direction of a call as the call event log records it. */
public enum CallDirection {
  ORIGINATING(1),
  TERMINATING(2);

  public final int value;

  CallDirection(int value) {
    this.value = value;
  }
}
