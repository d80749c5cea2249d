package unnamed;

/** iSAC at 32 kHz. */
public class IsacCodec extends AudioCodec {
  public IsacCodec() {
    super("ISAC", 32000);
  }
}
