package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class RhoPhenotypeFlags extends PhenotypeFlagGroup {
  public static RhoPhenotypeFlags instance;

  public static synchronized RhoPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new RhoPhenotypeFlags();
    }
    return instance;
  }
}
