package unnamed;

/** The header of an INVITE that tells a call is handed over from another access network. */
public class HandoffHeader {
  public static final String NAME = "X-Handoff";

  private final String value;

  public HandoffHeader(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
