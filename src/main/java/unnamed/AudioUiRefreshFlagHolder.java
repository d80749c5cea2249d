/*
 * Exposes one shared AudioUiRefreshFlag so callers need not create their own.
 */
package unnamed;

public final class AudioUiRefreshFlagHolder {
    public static final AudioUiRefreshFlag INSTANCE = new AudioUiRefreshFlag();

}
