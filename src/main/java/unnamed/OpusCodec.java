package unnamed;

/** Opus at 48 kHz. */
public class OpusCodec extends AudioCodec {
  public OpusCodec() {
    super("opus", 48000);
  }
}
