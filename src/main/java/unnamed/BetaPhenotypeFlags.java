package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class BetaPhenotypeFlags extends PhenotypeFlagGroup {
  public static BetaPhenotypeFlags instance;

  public static synchronized BetaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new BetaPhenotypeFlags();
    }
    return instance;
  }
}
