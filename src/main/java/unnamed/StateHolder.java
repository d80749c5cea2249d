package unnamed;

/** The state of a worker's work. */
public enum StateHolder {
  INITIAL,
  COMPLETED;

  public static StateHolder initial() {
    return INITIAL;
  }

  public static StateHolder completed() {
    return COMPLETED;
  }
}
