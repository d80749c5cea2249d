package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class NuPhenotypeFlags extends PhenotypeFlagGroup {
  public static NuPhenotypeFlags instance;

  public static synchronized NuPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new NuPhenotypeFlags();
    }
    return instance;
  }
}
