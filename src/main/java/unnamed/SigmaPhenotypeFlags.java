package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class SigmaPhenotypeFlags extends PhenotypeFlagGroup {
  public static SigmaPhenotypeFlags instance;

  public static synchronized SigmaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new SigmaPhenotypeFlags();
    }
    return instance;
  }
}
