/*
 * Binder service that lets a remote client create peer connection adapters which all share one
 * factory provider. The constructor builds the adapters manager, the factory provider and the
 * audio dump manager, then queues factory creation on the executor. Most later work is posted to
 * the same executor, and the WebRtcThreads checks expect that executor to run on the WebRTC
 * thread. Failures are reported to the registered client callback through postFatalError as
 * numeric codes. createPeerConnectionAdapter returns the adapter at once, while its init and
 * registration happen later on the executor.
 */
package com.google.android.ims.webrtc.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.ims.webrtc.ipc.IConfigProvider;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClientCallback;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.AdapterCallbackWrapper;
import unnamed.AdaptersManager;
import unnamed.AudioDump;
import unnamed.AudioDumpManager;
import unnamed.AudioRecordingFlags;
import unnamed.ClientErrorCallback;
import unnamed.ClientEventCallback;
import unnamed.Clock;
import unnamed.ConfigProviderWrapper;
import unnamed.EnsureFactoryTask;
import unnamed.CallLogger;
import unnamed.PeerConnectionFactoryWrapper;
import unnamed.PeerConnectionFactoryProvider;
import unnamed.SilentFeedback;
import unnamed.WebRtcFlags;
import unnamed.WebRtcProxy;
import unnamed.WebRtcThreads;

/**
 * This is an IPeerConnectionClient service implementation. It can create
 * multiple PeerConnectionAdapters, but only one PeerConnectionFactory.
 */
public class PeerConnectionClient extends IPeerConnectionClient.Stub {
  private final Context context;
  private final AdaptersManager adaptersManager;
  private final AudioDumpManager audioDumpManager;

  private final PeerConnectionFactoryProvider factoryProvider;
  private final ScheduledExecutorService executor;
  /**
   * This field is volatile because a binder call sets it while executor tasks read it in
   * postFatalError.
   */
  private volatile IPeerConnectionClientCallback clientCallback;

  /** Constructs this PeerConnectionClient object. */
  public PeerConnectionClient(Context context, WebRtcProxy webRtcProxy,
      ScheduledExecutorService executor) {
    this.context = context;
    this.executor = executor;
    adaptersManager = new AdaptersManager();
    factoryProvider = new PeerConnectionFactoryProvider(
        context, webRtcProxy, executor, adaptersManager,
        new ClientErrorCallback(this),
        new ClientEventCallback(this));

    audioDumpManager = new AudioDumpManager(factoryProvider, executor);

    // Factory creation is asynchronous. Tasks queued on the same executor after this one run after
    // the factory has been created.
    executor.execute(() -> {
      WebRtcThreads.checkIsOnWebRtcThread();
      factoryProvider.createFactory();
      CallLogger.info("PeerConnectionFactory created");
    });
  }

  /**
   * This check runs only when the timeout flag is positive. On the executor it skips closed
   * adapters and adapters with a zero start timestamp. The first open adapter older than the
   * timeout raises fatal error 11 and ends the scan, so each call reports at most one error. For
   * example, with a 60 s timeout, an adapter started 61000 ms ago gives 61000 > 60000 and raises
   * the error.
   */
  public void checkDangledPeerConnectionAdapter() {
    if (WebRtcFlags.dangledAdapterTimeoutSeconds.get() > 0) {
      executor.execute(() -> {
        // An empty manager returns before the thread check runs.
        if (adaptersManager.isEmpty()) {
          return;
        }

        WebRtcThreads.checkIsOnWebRtcThread();
        for (PeerConnectionAdapter peerConnectionAdapter :
            adaptersManager.adapters) {
          if (peerConnectionAdapter.isClosed()) {
            CallLogger.warn("PeerConnectionAdapter has been closed but not removed");
            continue;
          }

          if (peerConnectionAdapter.getStartTimestamp() == 0) {
            CallLogger.wtf("startTimestamp is 0");
            continue;
          }
          if (Clock.now() - peerConnectionAdapter.getStartTimestamp()
              > WebRtcFlags.dangledAdapterTimeoutSeconds.get() * 1000L) {
            CallLogger.error("peerConnectionAdapter.close() is not called ");
            // Adapter was not closed by the client
            postFatalError(11);
            return;
          }
        }
      });
    }
  }

  @Override
  public IPeerConnectionAdapter createPeerConnectionAdapter(
      boolean originating, int networkPreference, IConfigProvider configProvider,
      IPeerConnectionAdapterCallback adapterCallback) {
    // The scan is queued before the new adapter is added, so the new adapter is never counted as
    // dangling.
    checkDangledPeerConnectionAdapter();
    factoryProvider.executor.execute(new EnsureFactoryTask(factoryProvider));
    PeerConnectionAdapter peerConnectionAdapter = new PeerConnectionAdapter(
        context,
        originating,
        networkPreference,
        new ConfigProviderWrapper(configProvider),
        new AdapterCallbackWrapper(adapterCallback),
        executor,
        adaptersManager,
        factoryProvider);
    // The caller already holds the returned adapter when this task runs. The task runs init, then
    // adds the adapter to the manager, then reports state 1, in that order.
    executor.execute(() -> {
      peerConnectionAdapter.init();
      WebRtcThreads.checkIsOnWebRtcThread();
      adaptersManager.adapters.add(peerConnectionAdapter);
      try {
        // Initialized state
        adapterCallback.onStateChanged(1);
      } catch (RemoteException e) {
        CallLogger.logException(e, "Failed to callback initialized state");
      }
    });

    return peerConnectionAdapter;
  }

  @Override
  public int getActiveAdaptersCount() {
    // An adapter that is closed but still listed is not counted.
    int activeAdaptersCount = 0;
    for (PeerConnectionAdapter peerConnectionAdapter :
        adaptersManager.adapters) {
      if (!peerConnectionAdapter.isClosed()) {
        activeAdaptersCount++;
      }
    }

    return activeAdaptersCount;
  }

  public final void postFatalError(int errorCode) {
    CallLogger.error("postFatalError: %d", errorCode);
    // The volatile field is read once, so the null check and the call use the same callback. With
    // no callback set, the error is only logged.
    IPeerConnectionClientCallback callback = clientCallback;
    if (callback != null) {
      try {
        callback.onError(errorCode);
      } catch (RemoteException ree) {
        CallLogger.logException(ree, "Failed to callback PeerConnectionClientErrorCode: %s",
            errorCode);
      }
    }
  }

  /** Sends debug info of silent WebRTC failure. */
  public static void sendWebRtcSilentFeedback(Context context,
      final Throwable e) {
    SilentFeedback.send(context, e, "com.google.android.ims.SILENT_CRASH_REPORT");
  }

  @Override
  public void setAudioRecordingEnabled(boolean enabled) {
    executor.execute(() -> audioDumpManager.setAudioRecordingEnabled(enabled));
  }

  @Override
  public void setMicMute(boolean micMute) {
    executor.execute(() -> {
      PeerConnectionFactoryWrapper peerConnectionFactory = factoryProvider.getFactory();

      // The factory is null if creation has not run yet or did not produce one. In that case error
      // 8 is reported instead of changing the mute state.
      if (peerConnectionFactory != null) {
        peerConnectionFactory.setMicrophoneMute(micMute);
      } else {
        // No PeerConnectionFactory available
        postFatalError(8);
      }
    });
  }

  @Override
  public void setPeerConnectionClientCallback(
      final IPeerConnectionClientCallback callback) {
    // A new call replaces any callback set before it.
    clientCallback = callback;

    // assign the WebRTC thread-recreation callback.
    WebRtcThreads.threadRecreatedCallback = () -> {
      try {
        callback.onError(15);
      } catch (RemoteException ree) {
        CallLogger.logException(ree, "Failed to callback WebRTC thread recreated");
      }
    };
  }

  @Override
  public void startAecDump(String rtcEventLogFilename,
      long maxSizeBytes, int maxHistoryFileCount) {
    executor.execute(() -> {
      // Before a new dump starts, any scheduled stop is cancelled and a running dump is stopped.
      WebRtcThreads.checkIsOnWebRtcThread();
      // Stop any dump that is still running
      AudioDump currentDump = audioDumpManager.currentDump;
      if (currentDump != null) {
        if (currentDump.stopFuture != null) {
          currentDump.stopFuture.cancel();
          currentDump.stopFuture = null;
        }
        if (currentDump.running) {
          currentDump.stop();
          currentDump.running = false;
          CallLogger.debug("Audio dump stopped");
        }
      }
      // The force flag turns recording on before the check below, so a dump is made even if the
      // client never enabled recording.
      if (AudioRecordingFlags.forceAudioRecording.get()) {
        audioDumpManager.audioRecordingEnabled = true;
      }
      if (audioDumpManager.audioRecordingEnabled) {
        // After creating the dump, recording is switched off again. Each enable therefore produces
        // one dump on the next call.
        audioDumpManager.currentDump = new AudioDump(context,
            audioDumpManager.factoryProvider,
            audioDumpManager.executor,
            rtcEventLogFilename,
            maxSizeBytes,
            maxHistoryFileCount);
        audioDumpManager.setAudioRecordingEnabled(false);
        return;
      }
      CallLogger.debug("Audio dump recording is disabled");
    });
  }

  AdaptersManager getAdaptersManager() {
    return adaptersManager;
  }

  PeerConnectionFactoryProvider getPeerConnectionFactoryProvider() {
    return factoryProvider;
  }

  @Override
  public boolean isAudioRecordingEnabled() {
    // The flag is read directly on the binder thread, not through the executor.
    return audioDumpManager.audioRecordingEnabled;
  }
}
