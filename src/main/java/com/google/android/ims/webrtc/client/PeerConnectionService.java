/*
 * Android bound service that exposes one PeerConnectionClient, built in the constructor with a
 * default WebRTC proxy and an executor backed by the WebRTC thread handler. onBind returns the
 * same binder to every client. onUnbind ends the whole process with System.exit, so the return
 * after it never runs.
 */
package com.google.android.ims.webrtc.client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.DefaultWebRtcProxy;
import unnamed.CallLogger;
import unnamed.WebRtcThreadExecutor;
import unnamed.WebRtcThreads;

/** Service implementation for PeerConnectionClient */
public class PeerConnectionService extends Service {
  /** Binder class implementation. */
  private final PeerConnectionClient peerConnectionClient;

  public PeerConnectionService() {
    peerConnectionClient =
        new PeerConnectionClient(this, new DefaultWebRtcProxy(),
            new WebRtcThreadExecutor(WebRtcThreads.getHandler()));
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    CallLogger.info("All clients have unbound");

    // Terminate our own process once all clients are gone
    System.exit(0);
    return false;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return peerConnectionClient;
  }
}
