package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class XiPhenotypeFlags extends PhenotypeFlagGroup {
  public static XiPhenotypeFlags instance;

  public static synchronized XiPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new XiPhenotypeFlags();
    }
    return instance;
  }
}
