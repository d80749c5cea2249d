package unnamed;

/** A codec as an rtpmap names it: encoding name and clock rate. */
public class CodecSpec {
  public final String encodingName;
  public final int clockRate;

  public CodecSpec(String encodingName, int clockRate) {
    this.encodingName = encodingName;
    this.clockRate = clockRate;
  }
}
