package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class PsiPhenotypeFlags extends PhenotypeFlagGroup {
  public static PsiPhenotypeFlags instance;

  public static synchronized PsiPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new PsiPhenotypeFlags();
    }
    return instance;
  }
}
