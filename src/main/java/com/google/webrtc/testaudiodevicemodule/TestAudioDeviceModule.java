package com.google.webrtc.testaudiodevicemodule;

import org.webrtc.JniCommon;
import org.webrtc.audio.AudioDeviceModule;

public class TestAudioDeviceModule implements AudioDeviceModule {
    private long nativeModulePointer;

    public static native long nativeCreateTestAudioDeviceModule(long j, long j2, float f);

    public static native long nativeCreateWavFileReader(String str);

    public static native long nativeCreateWavFileWriter(String str, int i, int i2);

    @Override // org.webrtc.audio.AudioDeviceModule
    public final long getNativeAudioDeviceModulePointer() {
        return this.nativeModulePointer;
    }

    /**
     * The pointer is stored as given; release drops one reference on it.
     */
    public TestAudioDeviceModule(long j) {
        this.nativeModulePointer = j;
    }

    @Override // org.webrtc.audio.AudioDeviceModule
    public final void setSpeakerMute(boolean z) {
    }

    @Override // org.webrtc.audio.AudioDeviceModule
    public final void setMicrophoneMute(boolean z) {
    }

    @Override // org.webrtc.audio.AudioDeviceModule
    public final void release() {
        long j = this.nativeModulePointer;
        // Zeroing after the release makes a second call a no-op, so the reference is dropped only
        // once.
        if (j != 0) {
            JniCommon.nativeReleaseRef(j);
            this.nativeModulePointer = 0L;
        }
    }
}
