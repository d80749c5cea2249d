/*
 * Holds what a call's audio recording needs: the factory provider and scheduler for an AudioDump,
 * the dump in progress, and an enable flag.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Whether the next call's audio is recorded, and the recording running now. */
public class AudioDumpManager {
  public final PeerConnectionFactoryProvider factoryProvider;
  public final ScheduledExecutorService executor;
  public AudioDump currentDump;
  /**
   * Volatile so that a change made by setAudioRecordingEnabled on one thread is seen by readers on
   * another.
   */
  public volatile boolean audioRecordingEnabled;

  public AudioDumpManager(PeerConnectionFactoryProvider factoryProvider, ScheduledExecutorService executor) {
    this.factoryProvider = factoryProvider;
    this.executor = executor;
  }

  public void setAudioRecordingEnabled(boolean enabled) {
    CallLogger.debug("Audio recording enabled: %s", enabled);
    audioRecordingEnabled = enabled;
  }
}
