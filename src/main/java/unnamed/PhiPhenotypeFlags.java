package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class PhiPhenotypeFlags extends PhenotypeFlagGroup {
  public static PhiPhenotypeFlags instance;

  public static synchronized PhiPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new PhiPhenotypeFlags();
    }
    return instance;
  }
}
