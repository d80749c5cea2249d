// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): the library's log.
package org.webrtc;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The library's log: each line goes to logcat and to every open log sink of its severity. */
public class Logging {
  /** Line severities, from the most verbose. */
  public enum Severity {
    LS_VERBOSE,
    LS_INFO,
    LS_WARNING,
    LS_ERROR,
    LS_NONE
  }

  static final List<CallSessionFileRotatingLogSink> sinks = new CopyOnWriteArrayList<>();

  public static void d(String tag, String message) {
    log(Severity.LS_INFO, tag, message);
  }

  public static void e(String tag, String message) {
    log(Severity.LS_ERROR, tag, message);
  }

  public static void log(Severity severity, String tag, String message) {
    Log.println(severity == Severity.LS_ERROR ? Log.ERROR : Log.DEBUG, tag, message);
    for (CallSessionFileRotatingLogSink sink : sinks) {
      sink.write(severity, "(" + tag + ") " + message);
    }
  }
}
