package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class KappaPhenotypeFlags extends PhenotypeFlagGroup {
  public static KappaPhenotypeFlags instance;

  public static synchronized KappaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new KappaPhenotypeFlags();
    }
    return instance;
  }
}
