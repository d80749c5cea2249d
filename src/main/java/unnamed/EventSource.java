package unnamed;

/** Where a logged call event happened. */
public enum EventSource {
  LOCAL_DEVICE(1);

  public final int value;

  EventSource(int value) {
    this.value = value;
  }
}
