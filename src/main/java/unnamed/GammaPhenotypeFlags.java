package unnamed;

/** One group of the app's phenotype flags, listed in the engine's log dump. */
public final class GammaPhenotypeFlags extends PhenotypeFlagGroup {
  public static GammaPhenotypeFlags instance;

  public static synchronized GammaPhenotypeFlags getInstance() {
    if (instance == null) {
      instance = new GammaPhenotypeFlags();
    }
    return instance;
  }
}
