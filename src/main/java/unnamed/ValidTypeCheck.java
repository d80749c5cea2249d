/*
 * Provides one shared checker that accepts only the match types 0, 1 and 2.
 */
package unnamed;

public final class ValidTypeCheck implements IntChecker {
    public static final IntChecker INSTANCE = new ValidTypeCheck();

    private ValidTypeCheck() {
    }

    @Override
    public final boolean isValid(int matchType) {
        // Cases 0 to 2 fall through to true; every other int, including negative values, reaches
        // the default branch and returns false.
        switch (matchType) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
