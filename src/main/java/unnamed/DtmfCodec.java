package unnamed;

/** DTMF tones as telephone events (RFC 4733) at 8 kHz. */
public class DtmfCodec extends CodecSpec {
  public DtmfCodec() {
    super("telephone-event", 8000);
  }
}
