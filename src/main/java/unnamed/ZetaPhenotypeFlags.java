package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class ZetaPhenotypeFlags extends PhenotypeFlagGroup {
  public static ZetaPhenotypeFlags instance;

  public static synchronized ZetaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new ZetaPhenotypeFlags();
    }
    return instance;
  }
}
