/*
 * Static Flag definitions for call audio, each built by Flag.of from a key and a default value.
 */
package unnamed;

/** Flags of a call's audio: processing, codec choice and bandwidth. */
public final class AudioFlags {
  /**
   * These five processing and adaptor switches default to false, while
   * useSelectedCodecsWhenOriginating and bandwidthAttributeEnabled default to true.
   */
  public static final Flag<Boolean> intelligibilityEnhancerEnabled = Flag.of("intelligibility_enhancer_enabled", false);
  public static final Flag<Boolean> audioNetworkAdaptorEnabled = Flag.of("audio_network_adaptor_enabled", false);
  public static final Flag<Boolean> adaptorBitrateEnabled = Flag.of("adaptor_bitrate_enabled", false);
  public static final Flag<Boolean> adaptorFrameLengthEnabled = Flag.of("adaptor_frame_length_enabled", false);
  public static final Flag<Boolean> saveAudioOutputFile = Flag.of("save_audio_output_file", false);
  public static final Flag<Boolean> useSelectedCodecsWhenOriginating = Flag.of("use_selected_codecs_when_originating", true);
  /** 0 Opus, 1 ISAC, 2 ISAC 16 kHz. */
  public static final Flag<Integer> codecIndex = Flag.of("audio_codec_index", 0);
  public static final Flag<Boolean> bandwidthAttributeEnabled = Flag.of("bandwidth_attribute_enabled", true);
  /**
   * The bitrate bounds are in bits per second, 6000 to 32000 by default.
   */
  public static final Flag<Integer> minBitrateBps = Flag.of("audio_min_bitrate_bps", 6000);
  public static final Flag<Integer> maxBitrateBps = Flag.of("audio_max_bitrate_bps", 32000);

  private AudioFlags() {}
}
