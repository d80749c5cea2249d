package unnamed;

/** A codec that carries a call's voice. */
public abstract class AudioCodec extends CodecSpec {
  protected AudioCodec(String encodingName, int clockRate) {
    super(encodingName, clockRate);
  }
}
