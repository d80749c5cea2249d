package unnamed;

/** Told whether the flag service's values for the app's package were committed. */
public interface FlagCommitCallback {
  void onCommitted(boolean successful);
}
