/*
 * Declares the WebRTC settings as static Flag constants, each a key and a default read through
 * Flag.of. The private constructor keeps the class from having instances.
 */
package unnamed;

/** Flags of the WebRTC peer connection service. */
public final class WebRtcFlags {
  /**
   * 3600 seconds is one hour.
   */
  public static final Flag<Long> dangledAdapterTimeoutSeconds = Flag.of("dangled_adapter_timeout_seconds", 3600L);
  public static final Flag<Boolean> statsEnabled = Flag.of("webrtc_stats_enabled", true);
  public static final Flag<Boolean> audioStatsEnabled = Flag.of("webrtc_audio_stats_enabled", true);
  public static final Flag<Long> localSdpWaitTimeoutMs = Flag.of("local_sdp_wait_timeout_ms", 3000L);
  public static final Flag<Boolean> disableIpv6 = Flag.of("webrtc_disable_ipv6", false);
  public static final Flag<Boolean> checkRemoteCertificate = Flag.of("check_remote_certificate", true);
  public static final Flag<Boolean> delayCertificateCheck = Flag.of("delay_certificate_check", false);
  /**
   * The default is 0 milliseconds, which holds whether or not delayCertificateCheck is switched
   * on.
   */
  public static final Flag<Integer> certificateCheckDelayMs = Flag.of("certificate_check_delay_ms", 0);
  public static final Flag<Boolean> useDtmfPayloadType = Flag.of("use_dtmf_payload_type", false);
  public static final Flag<Integer> dtmfPayloadType = Flag.of("dtmf_payload_type", 101);
  public static final Flag<Boolean> sessionLoggingEnabled = Flag.of("webrtc_session_logging_enabled", true);
  /**
   * 1048576 is 1024 × 1024 bytes, one mebibyte.
   */
  public static final Flag<Integer> logSinkMaxFileSize = Flag.of("webrtc_log_sink_max_file_size", 1048576);
  /**
   * 60000 milliseconds is one minute.
   */
  public static final Flag<Long> audioRecordingDurationMs = Flag.of("audio_recording_duration_ms", 60000L);

  private WebRtcFlags() {}
}
