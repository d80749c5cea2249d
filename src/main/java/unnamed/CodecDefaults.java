package unnamed;

/** The codecs an originating call offers when it does not use only the selected one. */
public final class CodecDefaults {
  public static final CodecSpec[] DEFAULT_CODECS = {
    new OpusCodec(), new IsacCodec(), new Isac16kCodec(), new DtmfCodec(),
  };

  private CodecDefaults() {}
}
