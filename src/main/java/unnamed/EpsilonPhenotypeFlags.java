package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class EpsilonPhenotypeFlags extends PhenotypeFlagGroup {
  public static EpsilonPhenotypeFlags instance;

  public static synchronized EpsilonPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new EpsilonPhenotypeFlags();
    }
    return instance;
  }
}
