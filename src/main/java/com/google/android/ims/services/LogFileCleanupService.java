/*
 * Runs log file cleanup as a scheduled job. onCreate builds the LogCleaner, onStartJob launches a
 * LogCleanupTask on the shared thread pool and keeps it on the cleaner, and onStopJob cancels that
 * task.
 */
package com.google.android.ims.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;

import unnamed.CallLogger;
import unnamed.LogCleaner;
import unnamed.LogCleanupTask;
import unnamed.LogFileProvider;

/** {@link JobService} implementation that cleans up log files. */
public class LogFileCleanupService extends JobService {

  public static final int DEFAULT_JOB_ID = 0;

  private LogCleaner logCleaner;

  @Override
  public final void onCreate() {
    logCleaner = new LogCleaner(this, new LogFileProvider(this));
    super.onCreate();
  }

  @Override
  public final boolean onStartJob(JobParameters params) {
    if (logCleaner != null) {
      CallLogger.info("onStartJob");
      logCleaner.cleanupTask = new LogCleanupTask(logCleaner, params)
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      // Returning true tells the job scheduler that the work goes on in another thread, so the job
      // stays active until jobFinished is called for these params.
      return true;
    } else {
      CallLogger.fatal("Job is null");
      return false;
    }
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    if (logCleaner != null) {
      CallLogger.info("onStopJob");
      AsyncTask<Void, Void, Void> cleanupTask = logCleaner.cleanupTask;
      if (cleanupTask != null) {
        cleanupTask.cancel(true);
      }
    } else {
      CallLogger.fatal("Job is null");
    }
    // Returning false asks the scheduler not to reschedule the stopped job.
    return false;
  }
}
