package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class UpsilonPhenotypeFlags extends PhenotypeFlagGroup {
  public static UpsilonPhenotypeFlags instance;

  public static synchronized UpsilonPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new UpsilonPhenotypeFlags();
    }
    return instance;
  }
}
