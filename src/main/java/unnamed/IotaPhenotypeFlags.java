package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class IotaPhenotypeFlags extends PhenotypeFlagGroup {
  public static IotaPhenotypeFlags instance;

  public static synchronized IotaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new IotaPhenotypeFlags();
    }
    return instance;
  }
}
