package unnamed;

/** iSAC at 16 kHz. */
public class Isac16kCodec extends AudioCodec {
  public Isac16kCodec() {
    super("ISAC", 16000);
  }
}
