package unnamed;

/** An "a=name:value" line; the value is null for a flag such as "a=sendrecv". */
public class SdpAttribute {
  public final String name;
  public final String value;

  public SdpAttribute(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public boolean isRtpMap() {
    return "rtpmap".equals(name);
  }

  @Override
  public String toString() {
    return value == null ? "a=" + name : "a=" + name + ":" + value;
  }
}
