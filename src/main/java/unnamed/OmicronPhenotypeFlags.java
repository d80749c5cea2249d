package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class OmicronPhenotypeFlags extends PhenotypeFlagGroup {
  public static OmicronPhenotypeFlags instance;

  public static synchronized OmicronPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new OmicronPhenotypeFlags();
    }
    return instance;
  }
}
