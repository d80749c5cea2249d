package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class ChiPhenotypeFlags extends PhenotypeFlagGroup {
  public static ChiPhenotypeFlags instance;

  public static synchronized ChiPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new ChiPhenotypeFlags();
    }
    return instance;
  }
}
