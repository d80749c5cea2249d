/*
 * Prunes old dumps, starts an AEC dump through the factory and schedules its automatic stop, all
 * in the constructor. The running flag records whether a dump began. stopFuture stays set until
 * the timed stop runs.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One recording of a call's audio processing (an AEC dump) into the audio dump folder, which keeps
 * the newest recordings only. It stops by itself after WebRtcFlags.audioRecordingDurationMs.
 */
public class AudioDump {
  /** Cancels the timed stop. */
  public CancellationSignal stopFuture;
  public boolean running;
  private final PeerConnectionFactoryProvider factoryProvider;

  public AudioDump(Context context, PeerConnectionFactoryProvider factoryProvider,
      ScheduledExecutorService executor, String fileName, long maxSizeBytes, int maxHistoryFileCount) {
    this.factoryProvider = factoryProvider;
    File dir = getDumpDirectory(context);
    File[] old = dir.listFiles();
    // Pruning happens only once the folder holds maxHistoryFileCount files or more. Sorting by
    // lastModified puts the oldest first.
    if (old != null && old.length >= maxHistoryFileCount) {
      Arrays.sort(old, Comparator.comparingLong(File::lastModified));
      // With 5 files and a limit of 3, indexes 0 to 2 are deleted, which leaves 2 so the new dump
      // makes 3. Math.max makes a limit of 0 or less delete every existing file.
      for (int i = 0; i <= old.length - Math.max(1, maxHistoryFileCount); i++) {
        old[i].delete();
      }
    }
    PeerConnectionFactoryWrapper factory = factoryProvider.getFactory();
    running = factory != null
        && factory.startAecDump(new File(dir, fileName + ".aecdump"), (int) maxSizeBytes);
    if (!running) {
      CallLogger.error("Audio dump not started");
      return;
    }
    CallLogger.debug("Audio dump started: %s", fileName);
    CancellationSignal signal = new CancellationSignal();
    stopFuture = signal;
    // The task checks the signal first, so canceling stopFuture before the delay skips the stop
    // and leaves running true.
    executor.schedule(() -> {
      if (!signal.isCanceled()) {
        stop();
        running = false;
        stopFuture = null;
        CallLogger.debug("Audio dump stopped after its duration");
      }
    }, WebRtcFlags.audioRecordingDurationMs.get(), TimeUnit.MILLISECONDS);
  }

  public static File getDumpDirectory(Context context) {
    File dir = new File(context.getFilesDir(), "audio_dumps");
    dir.mkdirs();
    return dir;
  }

  /**
   * Does nothing when the factory is gone. It does not clear running or stopFuture; only the timed
   * stop resets them.
   */
  public void stop() {
    PeerConnectionFactoryWrapper factory = factoryProvider.getFactory();
    if (factory != null) {
      factory.stopAecDump();
    }
  }
}
