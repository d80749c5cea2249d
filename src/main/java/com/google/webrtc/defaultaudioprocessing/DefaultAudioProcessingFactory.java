/*
 * Implements AudioProcessingFactory by building a native audio processing object. createNative
 * wraps the optional level controller's handle, serializes the config to bytes, and passes both
 * with a mode string to the native constructor. It then adds a reference to the returned handle
 * before returning it.
 */
package com.google.webrtc.defaultaudioprocessing;

import com.google.common.base.Preconditions;
import org.webrtc.AudioProcessingFactory;
import org.webrtc.JniCommon;

import unnamed.AudioProcessingConfig;

public class DefaultAudioProcessingFactory implements AudioProcessingFactory {
    private AudioProcessingConfig config = AudioProcessingConfig.DEFAULT_INSTANCE;
    private int mode = 1;
    public LevelControllerFactory levelControllerFactory;

    private static native long nativeCreateAudioProcessing(long j, String str, byte[] bArr, long j2, boolean z, long j3, boolean z2);

    @Override // org.webrtc.AudioProcessingFactory
    public final long createNative() {
        // Stays 0 when no level controller factory is set.
        long levelControllerFactory = 0;
        Preconditions.checkState(true);
        LevelControllerFactory levelControllerFactory2 = this.levelControllerFactory;
        if (levelControllerFactory2 != null) {
            levelControllerFactory = LevelControllerFactory.nativeCreateWrappedLevelController(levelControllerFactory2.nativeHandle);
        }
        int mode = this.mode;
        // With the default mode of 1 this is "NONE"; any other nonzero mode gives "null".
        String str = mode != 1 ? "null" : "NONE";
        // A mode of 0 is not a valid value.
        if (mode == 0) {
            throw null;
        }
        long nativeCreateAudioProcessing = nativeCreateAudioProcessing(levelControllerFactory, str, this.config.toByteArray(), 0, false, 0, false);
        JniCommon.nativeAddRef(nativeCreateAudioProcessing);
        return nativeCreateAudioProcessing;
    }
}
