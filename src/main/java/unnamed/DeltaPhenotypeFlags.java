package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class DeltaPhenotypeFlags extends PhenotypeFlagGroup {
  public static DeltaPhenotypeFlags instance;

  public static synchronized DeltaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new DeltaPhenotypeFlags();
    }
    return instance;
  }
}
