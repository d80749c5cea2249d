package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class PiPhenotypeFlags extends PhenotypeFlagGroup {
  public static PiPhenotypeFlags instance;

  public static synchronized PiPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new PiPhenotypeFlags();
    }
    return instance;
  }
}
