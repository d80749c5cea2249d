package unnamed;

/** A "b=type:value" line, e.g. AS in kbit/s. */
public class BandwidthAttribute {
  public final String type;
  public final int value;

  public BandwidthAttribute(String type, int value) {
    this.type = type;
    this.value = value;
  }

  @Override
  public String toString() {
    return "b=" + type + ":" + value;
  }
}
