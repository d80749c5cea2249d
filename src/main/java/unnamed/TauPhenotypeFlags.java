package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class TauPhenotypeFlags extends PhenotypeFlagGroup {
  public static TauPhenotypeFlags instance;

  public static synchronized TauPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new TauPhenotypeFlags();
    }
    return instance;
  }
}
