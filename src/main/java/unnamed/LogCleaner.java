package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import java.io.File;
import java.util.concurrent.TimeUnit;

/** Deletes the app's log files once they are older than the maximum age. */
public class LogCleaner {
  public static final Flag<Long> maxLogFileAgeMillis =
      Flag.of("max_log_file_age_millis", TimeUnit.DAYS.toMillis(7));

  /** The job service the cleanup runs for. */
  final Context context;
  final LogFileProvider logFileProvider;
  public AsyncTask<Void, Void, Void> cleanupTask;

  public LogCleaner(Context context, LogFileProvider logFileProvider) {
    this.context = context;
    this.logFileProvider = logFileProvider;
  }

  boolean deleteIfOld(File file) {
    return Clock.now() - file.lastModified() > maxLogFileAgeMillis.get() && file.delete();
  }
}
