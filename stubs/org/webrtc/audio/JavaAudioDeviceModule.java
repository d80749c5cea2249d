// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): the phone's audio
// device. No sound is recorded or played here; it keeps the mute states the library asks for.
package org.webrtc.audio;

import android.content.Context;

/** The phone's microphone and speaker. */
public class JavaAudioDeviceModule implements AudioDeviceModule {
  /** Builds the module. */
  public static class Builder {
    public AudioDeviceModule createAudioDeviceModule() {
      return new JavaAudioDeviceModule();
    }
  }

  private volatile boolean microphoneMute;
  private volatile boolean speakerMute;

  public static Builder builder(Context context) {
    return new Builder();
  }

  @Override
  public long getNativeAudioDeviceModulePointer() {
    return 0;
  }

  @Override
  public void release() {}

  @Override
  public void setSpeakerMute(boolean mute) {
    speakerMute = mute;
  }

  @Override
  public void setMicrophoneMute(boolean mute) {
    microphoneMute = mute;
  }

  /** True while the microphone sends silence. */
  public boolean isMicrophoneMuted() {
    return microphoneMute;
  }
}
