package unnamed;

/** Flags of the call audio recording (AEC dumps). */
public final class AudioRecordingFlags {
  public static final Flag<Boolean> forceAudioRecording = Flag.of("force_audio_recording", false);
  public static final Flag<Boolean> recordingButtonEnabled = Flag.of("audio_recording_button_enabled", true);

  private AudioRecordingFlags() {}
}
