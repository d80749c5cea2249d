// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): the audio device.
package org.webrtc.audio;

/** The device that records and plays a call's audio. */
public interface AudioDeviceModule {
  long getNativeAudioDeviceModulePointer();

  void release();

  void setSpeakerMute(boolean mute);

  void setMicrophoneMute(boolean mute);
}
