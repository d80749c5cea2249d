package unnamed;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists the log files the app writes: the calls' WebRTC and RTC event logs, and RcsConfig. */
public class LogFileProvider {
  private final Context context;

  public LogFileProvider(Context context) {
    this.context = context;
  }

  /** Every file under the app's log folders. */
  public List<File> getLogFiles() {
    List<File> files = new ArrayList<>();
    // An empty call name gives the folder that holds every call's logs.
    collect(WebRtcLogSession.getLogDirectory(context, ""), files);
    collect(RtcEventLogger.getLogDirectory(context, ""), files);
    collect(context.getDir("RcsConfig", Context.MODE_PRIVATE), files);
    return files;
  }

  private static void collect(File dir, List<File> files) {
    File[] entries = dir.listFiles();
    if (entries == null) {
      return;
    }
    for (File entry : entries) {
      if (entry.isDirectory()) {
        collect(entry, files);
      } else {
        files.add(entry);
      }
    }
  }
}
