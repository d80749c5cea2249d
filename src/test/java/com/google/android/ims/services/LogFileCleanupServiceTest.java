/*
 * Checks the job service that deletes aged log files. A file in a per-call WebRTC log directory is
 * backdated eight days, and a file in the event-log directory keeps the current time; the job must
 * remove only the first. Replacing the AsyncTask executor with a queue holds background work, so
 * runJob can call onStopJob before any queued task runs. It then drains the queue and the main
 * looper. A third check reads the daily job scheduled at app start.
 */
package com.google.android.ims.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import unnamed.RtcEventLogger;
import unnamed.WebRtcLogSession;

@RunWith(RobolectricTestRunner.class)
public class LogFileCleanupServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Queue<Runnable> pool = new ArrayDeque<>();
  private File oldLog;
  private File newLog;

  @Before
  public void writeLogs() throws IOException {
    // Queued tasks run only when runJob drains the pool, so a stop can land between the start and
    // the work.
    ShadowPausedAsyncTask.overrideExecutor(pool::add);
    oldLog = new File(WebRtcLogSession.getLogDirectory(app, "call-1"), "webrtc_log_0");
    newLog = new File(RtcEventLogger.getLogDirectory(app, "call-2"), "call-2_start");
    // Both files must be newly created; one left over from an earlier run makes createNewFile
    // return false and fails here.
    assertTrue(oldLog.createNewFile() && newLog.createNewFile());
    // Eight days back puts this file past any age limit the job uses, since the other file in the
    // same run is kept.
    oldLog.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
  }

  private LogFileCleanupService runJob(boolean stopFirst) {
    LogFileCleanupService service = Robolectric.buildService(LogFileCleanupService.class).create().get();
    // Returning true means the work goes on after onStartJob returns; the job counts as finished
    // only when jobFinished is called later.
    assertTrue(service.onStartJob(null));
    if (stopFirst) {
      // In JobService terms, false from onStopJob asks the scheduler not to retry the job.
      assertFalse(service.onStopJob(null));
    }
    pool.forEach(Runnable::run);
    // Idling the main looper runs anything the drained task posted back, so the finished flag and
    // the files are read after it.
    shadowOf(Looper.getMainLooper()).idle();
    return service;
  }

  @Test
  public void jobDeletesOnlyOldLogsAndFinishes() {
    assertTrue(shadowOf(runJob(false)).getIsJobFinished());
    assertFalse(oldLog.exists());
    assertTrue(newLog.exists());
  }

  @Test
  public void stoppedJobCancelsTheCleanup() {
    assertFalse(shadowOf(runJob(true)).getIsJobFinished());
    assertTrue(oldLog.exists());
  }

  @Test
  public void appStartSchedulesTheDailyJob() {
    // No service is built here, so the pending job must already exist once the Application is
    // created; one day is 86,400,000 ms.
    assertEquals(TimeUnit.DAYS.toMillis(1), shadowOf(app.getSystemService(JobScheduler.class))
        .getPendingJob(LogFileCleanupService.DEFAULT_JOB_ID).getIntervalMillis());
  }
}
