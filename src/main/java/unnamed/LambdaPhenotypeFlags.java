package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class LambdaPhenotypeFlags extends PhenotypeFlagGroup {
  public static LambdaPhenotypeFlags instance;

  public static synchronized LambdaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new LambdaPhenotypeFlags();
    }
    return instance;
  }
}
