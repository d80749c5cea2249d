package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class ThetaPhenotypeFlags extends PhenotypeFlagGroup {
  public static ThetaPhenotypeFlags instance;

  public static synchronized ThetaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new ThetaPhenotypeFlags();
    }
    return instance;
  }
}
