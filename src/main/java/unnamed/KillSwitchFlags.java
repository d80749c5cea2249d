package unnamed;

/** The kill switches of the app, listed in the engine's log dump. */
public final class KillSwitchFlags extends PhenotypeFlagGroup {
  public static KillSwitchFlags instance;

  public static synchronized KillSwitchFlags getInstance() {
    if (instance == null) {
      instance = new KillSwitchFlags();
    }
    return instance;
  }
}
