/*
 * Walks every file the cleaner's provider lists on a background thread and deletes each one older
 * than the maximum age. It logs the count, then tells the job service that started it that the job
 * is done.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import java.io.File;

/** Deletes the old log files off the main thread, then tells the job service it is done. */
public class LogCleanupTask extends AsyncTask<Void, Void, Void> {
  private final LogCleaner logCleaner;
  private final JobParameters params;

  public LogCleanupTask(LogCleaner logCleaner, JobParameters params) {
    this.logCleaner = logCleaner;
    this.params = params;
  }

  @Override
  protected Void doInBackground(Void... unused) {
    int deleted = 0;
    for (File file : logCleaner.logFileProvider.getLogFiles()) {
      // Cancellation stops the pass between files, and the count is not logged.
      if (isCancelled()) {
        return null;
      }
      if (logCleaner.deleteIfOld(file)) {
        deleted++;
      }
    }
    CallLogger.info("Deleted %d old log files", deleted);
    return null;
  }

  /**
   * Runs on the main thread, and not after cancellation. False asks for no reschedule. The cast
   * relies on the cleaner's context being a JobService.
   */
  @Override
  protected void onPostExecute(Void unused) {
    ((JobService) logCleaner.context).jobFinished(params, false);
  }
}
