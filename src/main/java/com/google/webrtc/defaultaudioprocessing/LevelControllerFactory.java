/*
 * Holds a native level controller handle, created with argument 1.0 when constructed, which
 * DefaultAudioProcessingFactory wraps through nativeCreateWrappedLevelController.
 */
package com.google.webrtc.defaultaudioprocessing;

import com.google.common.base.Preconditions;

public class LevelControllerFactory {
    public long nativeHandle;

    private static native long nativeCreateLevelController(float f);

    public static native long nativeCreateWrappedLevelController(long j);

    public LevelControllerFactory() {
        Preconditions.checkArgument(true);
        this.nativeHandle = nativeCreateLevelController(1.0f);
    }
}
