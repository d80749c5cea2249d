package unnamed;

/** One flag and its value, as the engine's log dump lists it. */
public final class RcsFlag {
  public final String key;
  public final Object value;

  public RcsFlag(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public String toString() {
    return key + " = " + value;
  }
}
