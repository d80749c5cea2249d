package unnamed;

/** Log tags of the app. */
public final class LogTags {
  public static final String DEFAULT = CallLogger.TAG;

  private LogTags() {}
}
