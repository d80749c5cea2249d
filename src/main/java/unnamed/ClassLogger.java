/*
 * Writes to android.util.Log under one tag per logger. Each level method returns a new Api
 * builder, which collects an optional cause and call site and writes a single entry when log is
 * called.
 */
package unnamed;

import android.util.Log;

/** A per-class logger in the chained form: logger.info().withCause(t).withLogSite(...).log(msg). */
public final class ClassLogger {
  private final String tag;

  private ClassLogger(String tag) {
    this.tag = tag;
  }

  public static ClassLogger create(String tag) {
    return new ClassLogger(tag);
  }

  public Api debug() {
    return new Api(Log.DEBUG);
  }

  public Api info() {
    return new Api(Log.INFO);
  }

  public Api warning() {
    return new Api(Log.WARN);
  }

  public Api error() {
    return new Api(Log.ERROR);
  }

  /** One log statement being built. */
  public final class Api {
    private final int priority;
    private Throwable cause;
    /**
     * Stays empty unless withLogSite is called, so by default the message has no site prefix.
     */
    private String site = "";

    Api(int priority) {
      this.priority = priority;
    }

    public Api withCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    public Api withLogSite(String className, String method, int line, String file) {
      this.site = file + ":" + line + " " + method + ": ";
      return this;
    }

    public void log(String format, Object... args) {
      String message = site + CallLogger.format(format, args);
      if (cause != null) {
        // The cause's stack trace follows the message on new lines, in the same log entry.
        message += "\n" + Log.getStackTraceString(cause);
      }
      Log.println(priority, tag, message);
    }
  }
}
