// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): a call's log files.
package org.webrtc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes the library's log lines of one call into a folder: a first file that is kept and a
 * second that is started again whenever it reaches the maximum size.
 */
public class CallSessionFileRotatingLogSink {
  private static final String FIRST = "webrtc_log_0";
  private static final String ROTATING = "webrtc_log_1";

  private final File dir;
  private final int maxFileSize;
  private final Logging.Severity severity;

  public CallSessionFileRotatingLogSink(String dirPath, int maxFileSize, Logging.Severity severity) {
    this.dir = new File(dirPath);
    this.maxFileSize = maxFileSize;
    this.severity = severity;
    dir.mkdirs();
    Logging.sinks.add(this);
  }

  synchronized void write(Logging.Severity lineSeverity, String line) {
    if (lineSeverity.ordinal() < severity.ordinal()) {
      return;
    }
    byte[] bytes = (System.currentTimeMillis() + " " + line + "\n").getBytes(StandardCharsets.UTF_8);
    File first = new File(dir, FIRST);
    File target = first.length() + bytes.length <= maxFileSize / 2 ? first : new File(dir, ROTATING);
    boolean append = target == first || target.length() + bytes.length <= maxFileSize / 2;
    try (FileOutputStream out = new FileOutputStream(target, append)) {
      out.write(bytes);
    } catch (IOException e) {
      Logging.sinks.remove(this);
    }
  }

  public void dispose() {
    Logging.sinks.remove(this);
  }

  /** The log files of the folder as one block, or null when the folder holds none. */
  public static byte[] getLogData(String dirPath) {
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    for (String name : new String[] {FIRST, ROTATING}) {
      File file = new File(dirPath, name);
      if (file.exists()) {
        try {
          data.write(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
          return null;
        }
      }
    }
    return data.size() == 0 && !new File(dirPath, FIRST).exists() ? null : data.toByteArray();
  }
}
