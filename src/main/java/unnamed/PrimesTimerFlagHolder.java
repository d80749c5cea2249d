/*
 * Exposes one shared PrimesTimerFlag so callers need not create their own.
 */
package unnamed;

public final class PrimesTimerFlagHolder {
    public static final PrimesTimerFlag INSTANCE = new PrimesTimerFlag();
}
