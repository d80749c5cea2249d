/*
 * Sends every log level through one format step that builds the message and records it in
 * LogBuffer before Log.d, i, w, e or wtf writes it under one tag. Several names share a level,
 * e.g. info, notice and log(String) all log at info. Two helpers hide phone numbers and other
 * values before they reach the text.
 */
package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.IllegalFormatException;

/** The app's log facade over android.util.Log; messages are String.format patterns. */
public final class CallLogger {
  public static final String TAG = "CarrierServices";

  private CallLogger() {}

  /** Formats a message; each one logged also goes into the LogBuffer of recent lines. */
  static String format(String format, Object... args) {
    return LogBuffer.add(compose(format, args));
  }

  /**
   * Never throws on a bad pattern: a null format prints the args as a list, no args returns the
   * format unparsed (so a bare % is fine), a format without % appends the args, and a mismatched
   * pattern falls back the same way, e.g. ("x=%d", "a") gives "x=%d [a]".
   */
  private static String compose(String format, Object... args) {
    if (format == null) {
      return String.valueOf(Arrays.asList(args));
    }
    if (args == null || args.length == 0) {
      return format;
    }
    if (format.indexOf('%') < 0) {
      return format + " " + Arrays.toString(args);
    }
    try {
      return String.format(format, args);
    } catch (IllegalFormatException e) {
      return format + " " + Arrays.toString(args);
    }
  }

  public static void debug(String format, Object... args) {
    Log.d(TAG, format(format, args));
  }

  public static void info(String format, Object... args) {
    Log.i(TAG, format(format, args));
  }

  public static void notice(String format, Object... args) {
    Log.i(TAG, format(format, args));
  }

  public static void log(String format, Object... args) {
    Log.i(TAG, format(format, args));
  }

  public static void warn(String format, Object... args) {
    Log.w(TAG, format(format, args));
  }

  public static void warn(Throwable t, String format, Object... args) {
    Log.w(TAG, format(format, args), t);
  }

  public static void warning(String format, Object... args) {
    Log.w(TAG, format(format, args));
  }

  public static void error(String format, Object... args) {
    Log.e(TAG, format(format, args));
  }

  public static void error(Throwable t, String format, Object... args) {
    Log.e(TAG, format(format, args), t);
  }

  public static void log(Throwable t, String format, Object... args) {
    Log.e(TAG, format(format, args), t);
  }

  public static void exception(Throwable t, String format, Object... args) {
    Log.e(TAG, format(format, args), t);
  }

  public static void logException(Throwable t, String format, Object... args) {
    Log.e(TAG, format(format, args), t);
  }

  public static void critical(String format, Object... args) {
    Log.e(TAG, format(format, args));
  }

  public static void fatal(String format, Object... args) {
    Log.wtf(TAG, format(format, args));
  }

  public static void wtf(String format, Object... args) {
    Log.wtf(TAG, format(format, args));
  }

  /** Hides personal data (numbers, addresses) in logs: keeps only its length. */
  public static String redact(Object value) {
    // Only the length survives, e.g. "abc" gives [redacted:3]; null gives the word null.
    return value == null ? "null" : "[redacted:" + String.valueOf(value).length() + "]";
  }

  /** Keeps the last two digits of a phone number and hides the rest. */
  public static String redactPhoneNumber(String number) {
    if (number == null || number.length() <= 2) {
      return redact(number);
    }
    // Every digit but the last two becomes *, other characters stay, e.g. "+1555123" gives
    // "+*****23"; numbers of two characters or fewer are redacted down to their length.
    return number.substring(0, number.length() - 2).replaceAll("[0-9]", "*")
        + number.substring(number.length() - 2);
  }
}
