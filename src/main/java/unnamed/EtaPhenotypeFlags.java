package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class EtaPhenotypeFlags extends PhenotypeFlagGroup {
  public static EtaPhenotypeFlags instance;

  public static synchronized EtaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new EtaPhenotypeFlags();
    }
    return instance;
  }
}
