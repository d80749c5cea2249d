package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class AlphaPhenotypeFlags extends PhenotypeFlagGroup {
  public static AlphaPhenotypeFlags instance;

  public static synchronized AlphaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new AlphaPhenotypeFlags();
    }
    return instance;
  }
}
