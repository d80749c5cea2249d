package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** Holds the service's one WebRTC factory, made and remade on the WebRTC thread. */
public class PeerConnectionFactoryProvider {
  public final ScheduledExecutorService executor;
  private final Context context;
  private final WebRtcProxy webRtcProxy;
  private final AdaptersManager adaptersManager;
  private final ClientErrorCallback errorCallback;
  private final ClientEventCallback eventCallback;
  private volatile PeerConnectionFactoryWrapper factory;

  public PeerConnectionFactoryProvider(Context context, WebRtcProxy webRtcProxy,
      ScheduledExecutorService executor, AdaptersManager adaptersManager,
      ClientErrorCallback errorCallback, ClientEventCallback eventCallback) {
    this.context = context;
    this.webRtcProxy = webRtcProxy;
    this.executor = executor;
    this.adaptersManager = adaptersManager;
    this.errorCallback = errorCallback;
    this.eventCallback = eventCallback;
  }

  /** Makes the factory unless there is one; a failure is the client's error 8 (no factory). */
  public void createFactory() {
    WebRtcThreads.checkIsOnWebRtcThread();
    if (factory != null) {
      return;
    }
    try {
      factory = webRtcProxy.createPeerConnectionFactory(context);
      eventCallback.onFactoryCreated();
    } catch (RuntimeException e) {
      CallLogger.exception(e, "Failed to create PeerConnectionFactory");
      errorCallback.onError(8);
    }
  }

  public PeerConnectionFactoryWrapper getFactory() {
    return factory;
  }

  /** Disposes the factory, which saves its audio files, and makes a new one; only when idle. */
  public void recreatePeerConnectionFactory() {
    WebRtcThreads.checkIsOnWebRtcThread();
    if (!adaptersManager.isEmpty()) {
      CallLogger.warn("PeerConnectionFactory is in use; not recreated");
      return;
    }
    PeerConnectionFactoryWrapper old = factory;
    factory = null;
    if (old != null) {
      old.dispose();
      eventCallback.onFactoryDisposed();
    }
    createFactory();
  }
}
