package unnamed;

/** The state of a worker's work. */
public enum WorkState {
  INITIAL,
  COMPLETED;

  public static WorkState initial() {
    return INITIAL;
  }

  public static WorkState completed() {
    return COMPLETED;
  }
}
