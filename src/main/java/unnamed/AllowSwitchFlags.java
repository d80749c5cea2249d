package unnamed;

/** The allow switches of the app, listed in the engine's log dump. */
public final class AllowSwitchFlags extends PhenotypeFlagGroup {
  public static AllowSwitchFlags instance;

  public static synchronized AllowSwitchFlags getInstance() {
    if (instance == null) {
      instance = new AllowSwitchFlags();
    }
    return instance;
  }
}
