package unnamed;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/** The app's most recent log lines, kept in memory for the engine's log dump. */
public final class LogBuffer {
  private static final int CAPACITY = 500;
  private static final ArrayDeque<String> lines = new ArrayDeque<>();

  private LogBuffer() {}

  /** Keeps the message with its time; returns it unchanged. */
  public static String add(String message) {
    String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(Clock.now()));
    synchronized (lines) {
      if (lines.size() == CAPACITY) {
        lines.removeFirst();
      }
      lines.addLast(time + " " + message);
    }
    return message;
  }

  public static void dump(PrintWriter writer) {
    writer.println("======== Recent log ========");
    synchronized (lines) {
      for (String line : lines) {
        writer.println(line);
      }
    }
    writer.println("======== End Recent log ========");
  }
}
