package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class MuPhenotypeFlags extends PhenotypeFlagGroup {
  public static MuPhenotypeFlags instance;

  public static synchronized MuPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new MuPhenotypeFlags();
    }
    return instance;
  }
}
