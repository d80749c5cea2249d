/*
 * Wraps a native audio device module pointer behind the AudioDeviceModule interface. Static
 * natives create the module from capturer and renderer handles plus a speed factor, and create WAV
 * file reader and writer handles. The mute setters do nothing, and release drops the native
 * reference.
 */
package com.google.webrtc.testaudiodevicemodule;

import org.webrtc.JniCommon;
import org.webrtc.audio.AudioDeviceModule;

public class TestAudioDeviceModule implements AudioDeviceModule {
    private long nativeModulePointer;

    public static native long nativeCreateTestAudioDeviceModule(long capturer, long renderer, float speed);

    public static native long nativeCreateWavFileReader(String fileName);

    public static native long nativeCreateWavFileWriter(String fileName, int sampleRate, int channels);

    @Override // org.webrtc.audio.AudioDeviceModule
    public final long getNativeAudioDeviceModulePointer() {
        return this.nativeModulePointer;
    }

    public TestAudioDeviceModule(long nativeModulePointer) {
        this.nativeModulePointer = nativeModulePointer;
    }

    @Override // org.webrtc.audio.AudioDeviceModule
    public final void setSpeakerMute(boolean mute) {
    }

    @Override // org.webrtc.audio.AudioDeviceModule
    public final void setMicrophoneMute(boolean mute) {
    }

    @Override // org.webrtc.audio.AudioDeviceModule
    public final void release() {
        long pointer = this.nativeModulePointer;
        // Zeroing the field after release makes later release calls no-ops, so the reference is
        // dropped at most once.
        if (pointer != 0) {
            JniCommon.nativeReleaseRef(pointer);
            this.nativeModulePointer = 0L;
        }
    }
}
