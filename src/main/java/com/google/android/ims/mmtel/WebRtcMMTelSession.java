/*
 * Runs one voice call over a WebRTC peer connection that lives behind a remote
 * IPeerConnectionAdapter, tying SIP session events to media control. A constructor or start()
 * creates the adapter from the module's client. onStarting sets up logging, stats and audio, and
 * then begins the offer or answer. Remote SDP, ICE state, first-packet and error callbacks drive
 * ringing, ICE restarts and stop paths. Network interface changes can trigger IMS re-registration,
 * which is coordinated through stateLock and signalingSwitchPending. Data-usage baselines taken at
 * start are reported once the last adapter goes idle, and the shared module is disconnected at
 * that point or after a failure.
 */
package com.google.android.ims.mmtel;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.ims.webrtc.ipc.IConfigProvider;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;
import com.google.android.ims.webrtc.ipc.ImsSessionDescriptionData;

import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AbstractMMTelSession;
import unnamed.ApplicationContextHolder;
import unnamed.AudioFlags;
import unnamed.AudioModeChangeEvent;
import unnamed.AudioModeChangeEventBuilder;
import unnamed.BitrateFlags;
import unnamed.CallDirection;
import unnamed.CallEventReporter;
import unnamed.CallEventType;
import unnamed.CallLogger;
import unnamed.CallRejectReason;
import unnamed.CallRejectionLogger;
import unnamed.CallTracker;
import unnamed.CallTransport;
import unnamed.CarrierAudioConfig;
import unnamed.CarrierIdLists;
import unnamed.CdmaFlags;
import unnamed.CdmaOperators;
import unnamed.Clocks;
import unnamed.CsCallMonitor;
import unnamed.DataSubscription;
import unnamed.DataSubscriptions;
import unnamed.DataUsageEvent;
import unnamed.DataUsageEventBuilder;
import unnamed.DeviceChecks;
import unnamed.EnableAudioPlayoutTask;
import unnamed.EventOrigin;
import unnamed.ImsCallSession;
import unnamed.ImsEngine;
import unnamed.ImsEventLogger;
import unnamed.ImsFlags;
import unnamed.ImsRegistration;
import unnamed.ImsRegistrationController;
import unnamed.ImsSession;
import unnamed.ImsSessionContext;
import unnamed.ImsStateTracker;
import unnamed.IncomingCallNotifier;
import unnamed.LazyInstance;
import unnamed.LteRegistrationCheckTask;
import unnamed.MMTelSessionListener;
import unnamed.MediaStatsDispatcher;
import unnamed.MediaStatsListener;
import unnamed.MediaStatsLogger;
import unnamed.MessageBody;
import unnamed.MissingPermissionException;
import unnamed.MultiSimUtils;
import unnamed.NetworkInterfaceChangeListener;
import unnamed.NetworkInterfaceType;
import unnamed.NetworkOperatorInfo;
import unnamed.NetworkPreferenceFlags;
import unnamed.NetworkSwitchEvent;
import unnamed.NetworkSwitchEventBuilder;
import unnamed.NetworkSwitchState;
import unnamed.PeerConnectionAdapterCallbackImpl;
import unnamed.PeerConnectionErrorReason;
import unnamed.PeerConnectionErrorTask;
import unnamed.ReRegistrationReason;
import unnamed.RingingController;
import unnamed.ServiceConnectionCallback;
import unnamed.SessionConfigProvider;
import unnamed.SessionEvent;
import unnamed.SessionFlags;
import unnamed.SessionListener;
import unnamed.SessionLoggingListener;
import unnamed.SessionPreparationException;
import unnamed.SessionStopReason;
import unnamed.SipAddress;
import unnamed.SipHeaderException;
import unnamed.SipMessage;
import unnamed.SipRequest;
import unnamed.SipResponse;
import unnamed.SipStackException;
import unnamed.StringChecks;
import unnamed.SwitchPlane;
import unnamed.SystemClock2;
import unnamed.TelephonyManagerWrapper;
import unnamed.ThreadChecker;
import unnamed.ThreadUtils;
import unnamed.WebRtcFlags;
import unnamed.WebRtcModule;
import unnamed.WifiRegistrationCheckTask;

/**
 * Receives the adapter's events through the IPeerConnectionAdapterCallback methods, and supplies
 * configuration values such as bitrates and candidate policy to the SessionConfigProvider handed
 * to the adapter.
 */
public class WebRtcMMTelSession extends AbstractMMTelSession implements IPeerConnectionAdapterCallback, IConfigProvider {
   /**
    * Shared module that provides the peer connection client, runs and schedules this session's
    * background tasks, and is disconnected when the session fails or the last adapter goes idle.
    */
   private final WebRtcModule executor;
   /**
    * Stays null until a client is available; the terminating constructor may leave it null, in
    * which case start() fills it in.
    */
   private volatile IPeerConnectionClient peerConnectionClient;
   private volatile PeerConnectionAdapterCallbackImpl callbackImpl;
   private volatile IPeerConnectionAdapter peerConnectionAdapter;
   protected RingingController ringingController;
   private final MediaStatsDispatcher statsCollector;
   private final boolean originating;
   /**
    * Set by accept() and onCompleting(). Until it is true, ICE restarts are deferred, signaling
    * re-establishment is refused and local ringing is still allowed.
    */
   private volatile boolean sessionCompleted;
   /**
    * Moment the call connected. reportStatsInSession subtracts it from the current time to produce
    * the DU value.
    */
   private long sessionCompletedTimeMillis;
   /**
    * Latest scheduled signaling check, kept so stop() can cancel it.
    */
   private volatile ScheduledFuture<?> signalingReestablishTask;
   /**
    * Read and written only under stateLock. It is true from the re-registration request until
    * onSessionUpdated or onSessionUpdateFailed clears it.
    */
   private volatile boolean signalingSwitchPending;
   private final Object stateLock = new Object();
   /**
    * Time the most recent DTMF tone was scheduled to play. It starts at 0, so the first tone
    * always goes out at once.
    */
   private long lastDtmfTimeMillis;
   /**
    * Makes onReceivedRemoteSDP hand the remote SDP to the adapter only once, even if several
    * responses carry SDP.
    */
   private volatile boolean remoteSdpSet = false;
   /**
    * Set by stopOnPeerConnectionError. It suppresses repeat error stops and stops onStarting from
    * beginning the offer or answer.
    */
   private volatile boolean peerConnectionErrored = false;
   /**
    * Returned by getSendByeOnError. stopWithReason clears it so the base session ends the call
    * without a BYE.
    */
   private boolean sendByeOnErrorEnabled = true;
   /**
    * Guards the duplicate-call check in send180Ringing so that it runs for the first 180 only.
    * onPreparing also reads it for the CDMA timeout check.
    */
   private boolean ringing180Sent;
   /**
    * Last interface reported by the adapter. It stays UNKNOWN until the first report, and it is
    * compared with the signaling interface to decide on re-registration.
    */
   private NetworkInterfaceType currentNetworkInterface = NetworkInterfaceType.INTERFACE_UNKNOWN;
   /**
    * Consecutive ICE restart attempts, compared against maxIceRestartAttempts. It is atomic
    * because ICE callbacks and restart tasks may run on different threads.
    */
   private final AtomicInteger iceRestartCount = new AtomicInteger(0);
   /**
    * Pending delayed ICE restart. It is replaced on each delayed schedule and cancelled by the
    * connected state or by stop().
    */
   private volatile ScheduledFuture<?> iceRestartTask;
   /**
    * Byte counter captured when the call started; -1 means no baseline. mobileDataUsageStart below
    * follows the same rule.
    */
   private volatile long wifiDataUsageStart = -1L;
   private volatile long mobileDataUsageStart = -1L;
   /**
    * Set by markPendingReInvite and acted on by sendReInviteIfNecessary once the session
    * completes.
    */
   private boolean reInvitePending = false;

   /**
    * Terminating-side constructor built from an incoming INVITE. Unlike the originating
    * constructor, it tolerates a missing client and leaves start() to create the adapter.
    */
   public WebRtcMMTelSession(WebRtcModule executor, ImsSessionContext sess, LazyInstance<ImsEngine> imsService, SipRequest invite, SessionLoggingListener logger) throws RemoteException {
      super(sess, imsService, invite);
      this.originating = false;
      this.executor = executor;
      // Must run after executor is assigned, because initCallbacks skips registration when
      // executor is null.
      this.initCallbacks();
      this.statsCollector = new MediaStatsDispatcher();
      this.callbackImpl = new PeerConnectionAdapterCallbackImpl(this);
      IPeerConnectionClient pci = executor.peerConnectionClient;
      // With no client yet, both peerConnectionClient and peerConnectionAdapter stay null until
      // start() retries.
      if (pci != null) {
         this.peerConnectionClient = pci;
         this.peerConnectionAdapter = this.peerConnectionClient
            .createPeerConnectionAdapter(this.originating, this.getAdapterType(), new SessionConfigProvider(this), this.callbackImpl);
      }

      this.sessionCompleted = false;
      this.setSessionLoggingListener(logger);
   }

   /**
    * Originating-side constructor for an outgoing call to callee. It requires the module's client
    * right away.
    */
   public WebRtcMMTelSession(WebRtcModule executor, ImsSessionContext sess, LazyInstance<ImsEngine> imsService, String clientCallId, SipAddress callee, SessionLoggingListener logger) throws RemoteException {
      super(sess, imsService, clientCallId, callee);
      this.originating = true;
      this.executor = executor;
      this.initCallbacks();
      this.statsCollector = new MediaStatsDispatcher();
      this.callbackImpl = new PeerConnectionAdapterCallbackImpl(this);
      IPeerConnectionClient pci = executor.peerConnectionClient;
      // Fails construction outright instead of deferring adapter creation, so an outgoing session
      // never exists without an adapter.
      if (pci == null) {
         throw new RemoteException("PeerConnectionClient is null in WebRtcModule");
      } else {
         this.peerConnectionClient = pci;
         this.peerConnectionAdapter = this.peerConnectionClient
            .createPeerConnectionAdapter(this.originating, this.getAdapterType(), new SessionConfigProvider(this), this.callbackImpl);
         this.sessionCompleted = false;
         this.setSessionLoggingListener(logger);
      }
   }

   /**
    * Installs a ServiceConnectionCallback bound to this session on the shared module. Each new
    * session overwrites the one set by the previous session.
    */
   private void initCallbacks() {
      if (this.executor != null) {
         this.executor.serviceConnectionCallback = new ServiceConnectionCallback(this);
      }

   }

   /**
    * Decides whether signaling must follow media to a new network, checking in order: the
    * continuity flag, VPN signaling, a pending switch, then connection state and the interfaces.
    * It returns true only when both interfaces are known and differ. For example, with media on
    * WIFI and a registration network type of 0 (mapped to LTE), it returns true.
    */
   public boolean shouldReEstablishSignaling() {
      NetworkInterfaceType oldMediaInterface = this.getCurrentNetworkInterface();
      NetworkInterfaceType newSignalingInterface = this.getSignalingInterface();
      if (!NetworkPreferenceFlags.sessionContinuityEnabled.get().booleanValue()) {
         CallLogger.info("session continuity disabled, not re-establishing signaling.");
         return false;
      } else if (ImsFlags.vpnSignalingEnabled.get().booleanValue() && newSignalingInterface == NetworkInterfaceType.INTERFACE_VPN) {
         CallLogger.info("Ignoring signaling reestablishment, on vpn");
         return false;
      } else {
         synchronized(this.stateLock) {
            // A switch is already in flight, so the check is retried later by the scheduled task
            // instead of issuing a second re-registration now.
            if (this.signalingSwitchPending) {
               this.scheduleSignalingReestablish();
               return false;
            }
         }

         // When reestablishSignalingAfterConnected is on, an unconnected session returns false;
         // connected sessions are instead rechecked by the task that accept() and onCompleting()
         // schedule.
         if (this.isSessionCompleted() || !NetworkPreferenceFlags.reestablishSignalingAfterConnected.get().booleanValue()) {
            if (newSignalingInterface == NetworkInterfaceType.INTERFACE_UNKNOWN) {
               CallLogger.warn("Unknown signaling interface.");
               return false;
            } else if (oldMediaInterface == NetworkInterfaceType.INTERFACE_UNKNOWN) {
               CallLogger.warn("Unknown media interface.");
               return false;
            } else {
               return oldMediaInterface != newSignalingInterface;
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Stores the connect time that the DU duration in the P-RTP-Stat header is measured from.
    */
   protected void markSessionComplete() {
      this.sessionCompletedTimeMillis = SystemClock2.currentTimeMillis();
   }

   /**
    * Handles a numeric interface code from the adapter. It stores the code as the current
    * interface (codes forNumber does not know become UNKNOWN), logs it, tells listeners, and may
    * start a signaling switch. The raw number, not the mapped type, is what listeners and logs
    * receive.
    */
   public void onNetworkInterfaceChanged(int newInterface) {
      NetworkInterfaceType oldInterface = NetworkInterfaceType.forNumber(newInterface);
      if (oldInterface == null) {
         oldInterface = NetworkInterfaceType.INTERFACE_UNKNOWN;
      }

      this.currentNetworkInterface = oldInterface;
      // Initial capacity for the log text; it only sizes the buffer.
      int lengthBeforeFormatting = 38;
      StringBuilder logMessage = new StringBuilder(lengthBeforeFormatting);
      logMessage.append("network interface changed: ");
      logMessage.append(newInterface);
      CallLogger.info(logMessage.toString());
      String sipCallId = this.sipCallId;
      // The network-change event is logged only once a SIP call id exists, since the event is
      // keyed by it.
      if (sipCallId != null) {
         CallTracker callTracker = ImsStateTracker.getInstance().callTracker;
         ImsEventLogger.logNetworkInterfaceChange(sipCallId, ImsEventLogger.toNetworkInterfaceEvent(newInterface));
      }

      // Listeners hear about the new interface before any re-registration is requested.
      this.notifyNetworkChangeListeners(newInterface);
      this.reestablishSignalingIfNeeded();
   }

   public void notifyNetworkChangeListeners(int networkInterface) {
      for (NetworkInterfaceChangeListener listener : this.interfaceChangeListeners) {
         listener.onNetworkInterfaceChanged(networkInterface);
      }
   }

   @Override
   protected String getSessionType() {
      return "WebRtcMMTelSession";
   }

   /**
    * Maps adapter error codes to actions. Codes 1, 2, 3 and 7 end the session, while 4, 5 and 6
    * are only logged. Code 1 stops at once without a BYE through stopWithReason. Codes 2, 3 and 7
    * stop later through a PeerConnectionErrorTask run on the module's executor.
    */
   @Override
   public void onError(int error) {
      switch(error) {
         case 1:
            this.logSessionEvent(SessionEvent.INVALID_DTLS_CERTIFICATE);
            this.stopWithReason(new SessionStopReason(1), 43);
            break;
         case 2:
            this.stopWithErrorCode(42);
            break;
         case 3:
            this.stopWithErrorCode(41);
            break;
         case 4:
            this.logSessionEvent(SessionEvent.INVALID_REMOTE_SDP);
            break;
         case 5:
            this.logSessionEvent(SessionEvent.SDP_OBSERVER_FAILED_TO_PARSE_SDP);
            break;
         case 6:
            this.logSessionEvent(SessionEvent.SDP_OBSERVER_CREATED_MULTIPLE_SDP);
            break;
         case 7:
            this.stopWithErrorCode(40);
            this.logSessionEvent(SessionEvent.SDP_OBSERVER_CREATED_EMPTY_SDP);
            break;
         default:
            CallLogger.wtf("Unknown PeerConnectionAdapterError: %s", error);
      }

   }

   /**
    * Prepares media before the base class continues starting. In order, it turns on optional file
    * logging and stats, mutes the sender, sets playout and recording, captures data-usage
    * baselines, then starts the offer (originating) or applies the INVITE's SDP (terminating). Any
    * adapter failure stops the session and returns before super.onStarting.
    */
   @Override
   protected void onStarting() {
      CallLogger.debug("Initializing peer connection");
      if (WebRtcFlags.fileLogSinkEnabled.get().booleanValue()) {
         // Log files are named by the SIP call id, so without one no sink is started.
         if (this.sipCallId == null) {
            CallLogger.debug("sip call id is null, cannot save webrtc logs to file");
         } else {
            try {
               if (this.peerConnectionAdapter != null) {
                  this.peerConnectionAdapter.startWebRtcFileRotatingLogSink(this.sipCallId);
               }
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to start WebRTC log sink");
            }
         }
      }

      try {
         // Stats polling and reporting intervals come from flags. Reports flow into
         // statsCollector, whose listeners include MediaStatsLogger and, for originating calls,
         // the RingingController.
         if (this.sipCallId != null && this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter
               .enableStats(
                  this.sipCallId,
                  WebRtcFlags.statsPollingIntervalMs.get().intValue(),
                  WebRtcFlags.statsReportingIntervalMs.get().intValue(),
                  this.statsCollector
               );
         } else {
            CallLogger.error("sip call id or peerConnectionAdapter is null, cannot enable WebRTC stats");
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to enable stats");
      }

      this.statsCollector.addListener(new MediaStatsLogger());
      // The session always starts with sending muted.
      this.setAudioSenderEnabled(false);
      // Audio state is only changed when this is the sole active session. A terminating call, or
      // any call with delayAudioUntilResponse on, starts silent; an originating call otherwise
      // starts with audio on.
      if (this.getActiveSessionsCount() <= 1) {
         if (!this.isOriginating() || WebRtcFlags.delayAudioUntilResponse.get().booleanValue()) {
            this.disableAudioPlayoutAndRecording();
         } else {
            this.enableAudioPlayoutAndRecording();
         }
      }

      CallLogger.debug("PeerConnection created.");
      if (WebRtcFlags.dataUsageReportingEnabled.get().booleanValue()) {
         int sdkInt = Build.VERSION.SDK_INT;
         Iterator<ImsCallSession> sessionIterator = this.getImsService().getSessions().iterator();

         // Reuses the baseline of another running WebRTC session, so overlapping calls share one
         // starting point and usage covers the whole busy period.
         while(sessionIterator.hasNext()) {
            ImsSession s = (ImsCallSession)sessionIterator.next();
            if (!s.isStopped() && s instanceof WebRtcMMTelSession && s != this) {
               WebRtcMMTelSession otherSession = (WebRtcMMTelSession)s;
               this.wifiDataUsageStart = otherSession.wifiDataUsageStart;
               this.mobileDataUsageStart = otherSession.mobileDataUsageStart;
               CallLogger.info("There are other sessions, copy network usage data. WiFi: %s, Mobile: %s", this.wifiDataUsageStart, this.mobileDataUsageStart);
               break;
            }
         }

         // Queries the counters only if no other session supplied a baseline. getDataUsage takes 1
         // for the WiFi total and 0 for the mobile total, and returns -1 when it cannot read them.
         if (this.wifiDataUsageStart == -1L && this.mobileDataUsageStart == -1L) {
            this.wifiDataUsageStart = this.getDataUsage(1);
            this.mobileDataUsageStart = this.getDataUsage(0);
            CallLogger.info("No other sessions, get network usage data. WiFi: %s, Mobile: %s", this.wifiDataUsageStart, this.mobileDataUsageStart);
         }
      }

      // Reads the volatile field once so the checks and calls below use the same adapter.
      IPeerConnectionAdapter pci = this.peerConnectionAdapter;
      if (pci == null) {
         this.failAndStop();
         return;
      }

      // After a peer connection error has already stopped the session, neither the offer nor the
      // answer is started.
      if (!this.peerConnectionErrored) {
         if (this.isOriginating()) {
            try {
               pci.startOriginating();
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to start originating call");
               this.failAndStop();
               return;
            }
         } else {
            try {
               // The terminating side answers the INVITE's offer, so the remote SDP is applied
               // here. Originating calls apply theirs later in onReceivedRemoteSDP.
               pci.setRemoteSdp(this.getRemoteSdp(), 1);
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to set remote SDP for terminating call");
               this.failAndStop();
               return;
            }
         }
      }

      super.onStarting();
   }

   @Override
   public synchronized void accept() {
      super.accept();
      this.sessionCompleted = true;
      if (NetworkPreferenceFlags.reestablishSignalingAfterConnected.get().booleanValue()) {
         this.scheduleSignalingReestablish();
      }

      if (WebRtcFlags.waitForVoipModeBeforePlayout.get().booleanValue()) {
         this.enableAudioRecording();
         CallLogger.info("wait for voip mode being set before enabling audio playout");
         new EnableAudioPlayoutTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      } else {
         this.enableAudioPlayoutAndRecording();
      }

   }

   @Override
   protected void onCompleting() {
      super.onCompleting();
      CallLogger.debug("Completing session");
      this.sessionCompleted = true;
      RingingController ringingController = this.ringingController;
      if (ringingController != null) {
         ringingController.stop();
      }

      this.markSessionComplete();
      if (NetworkPreferenceFlags.reestablishSignalingAfterConnected.get().booleanValue()) {
         this.scheduleSignalingReestablish();
      }

      // Keeps media on the same VPN interface that the current registration uses.
      if (ImsFlags.switchMediaToVpnEnabled.get().booleanValue() && this.getSignalingInterface() == NetworkInterfaceType.INTERFACE_VPN) {
         this.switchToVpn();
      }

      this.sendReInviteIfNecessary();
   }

   @Override
   public synchronized void start() {
      if (this.peerConnectionClient == null) {
         IPeerConnectionClient pci = this.executor.peerConnectionClient;
         if (pci == null) {
            this.failAndStop();
            return;
         }

         try {
            this.peerConnectionClient = pci;
            this.peerConnectionAdapter = this.peerConnectionClient
               .createPeerConnectionAdapter(this.originating, this.getAdapterType(), new SessionConfigProvider(this), this.callbackImpl);
         } catch (RemoteException e) {
            CallLogger.logError(e, "Error in creating PeerConnectionAdapter");
            this.failAndStop();
            return;
         }
      }

      super.start();
   }

   @Override
   public Iterable<SessionListener> getListeners() {
      return super.getListeners();
   }

   public void registerMediaStatsListener(MediaStatsListener listener) {
      this.statsCollector.addListener(listener);
   }

   /**
    * Removes the listener directly from the dispatcher's listener collection.
    */
   public void unregisterMediaStatsListener(MediaStatsListener listener) {
      this.statsCollector.listeners.remove(listener);
   }

   /**
    * Losing the service connection ends the session through the same path as any adapter failure.
    */
   public final void onServiceConnectionCallback() {
      this.failAndStop();
   }

   /**
    * Stops the session with a PeerConnectionErrorReason, calling stop once for each
    * MMTelSessionListener among the listeners. The errored flag is set even when there are none,
    * so later calls do nothing.
    */
   public final void stopOnPeerConnectionError(int stopCode, int errorCode) {
      if (!this.peerConnectionErrored) {
         for (SessionListener listener : this.getListeners()) {
            if (listener instanceof MMTelSessionListener) {
               this.stop(new PeerConnectionErrorReason(), stopCode, errorCode);
            }
         }

         this.peerConnectionErrored = true;
      }
   }

   /**
    * Must run on a background thread because it blocks on the local SDP. Once connected, it
    * restarts ICE, waits for the new local SDP and sends a re-INVITE carrying it. If the call has
    * not connected yet, it reschedules itself with the restart delay and so keeps polling until
    * the call connects or stops.
    */
   public final void runIceConnectionRestart() {
      ThreadUtils.assertBackgroundThread();
      if (this.isStopped()) {
         CallLogger.debug("session stopped, no need to restart ice connection");
         return;
      }

      if (this.isSessionCompleted()) {
         IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
         if (adapter != null) {
            this.logSessionEvent(SessionEvent.ICE_CONNECTION_RESTART);
            try {
               adapter.restartIceConnection();
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to restart ice connection");
               return;
            }

            ImsSessionDescriptionData localSdp;
            try {
               // Blocks until the adapter has produced the local SDP from the ICE restart.
               localSdp = adapter.getLocalSdpAndWait();
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to get local SDP");
               return;
            }

            // The session may have stopped while this thread was blocked, and a re-INVITE must not
            // go out then.
            if (this.isStopped()) {
               CallLogger.debug("session stopped, no need to restart ice connection");
               return;
            }

            if (localSdp != null) {
               CallLogger.info("update session");
               // The re-INVITE carries the refreshed SDP with the new ICE candidates to the peer.
               this.reInvite();
               return;
            }

            CallLogger.error("local sdp is still null when restarting");
         }
         return;
      }

      this.scheduleIceRestart(false);
   }

   /**
    * With immediate set, the restart runs at once on the executor and is not stored in
    * iceRestartTask. Otherwise any pending delayed restart is cancelled, so at most one delayed
    * restart is outstanding.
    */
   private void scheduleIceRestart(boolean immediate) {
      Runnable iceRestartRunnable = this::runIceConnectionRestart;
      if (immediate) {
         this.executor.execute(iceRestartRunnable);
      } else {
         ScheduledFuture<?> t = this.iceRestartTask;
         if (t != null && !t.isCancelled() && !t.isDone()) {
            // Cancels without interrupting, so a restart that is already running finishes.
            t.cancel(false);
         }

         this.iceRestartTask = this.executor
            .schedule(iceRestartRunnable, WebRtcFlags.iceRestartDelayMs.get().longValue(), TimeUnit.MILLISECONDS);
      }
   }

   /**
    * Replays the current interface to the new listener right away, so it does not wait for the
    * next change. Nothing is replayed while the interface is still UNKNOWN.
    */
   @Override
   public void addNetworkInterfaceChangeListener(NetworkInterfaceChangeListener interfaceChangeListener) {
      super.addNetworkInterfaceChangeListener(interfaceChangeListener);
      if (this.currentNetworkInterface != NetworkInterfaceType.INTERFACE_UNKNOWN) {
         interfaceChangeListener.onNetworkInterfaceChanged(this.currentNetworkInterface.number);
      }

   }

   @Override
   protected boolean getSendByeOnError() {
      return this.sendByeOnErrorEnabled;
   }

   /**
    * Cancels the pending signaling and ICE tasks with interruption before the base stop runs, so
    * neither can act on a stopped session.
    */
   @Override
   public synchronized void stop() {
      if (this.signalingReestablishTask != null) {
         this.signalingReestablishTask.cancel(true);
         this.signalingReestablishTask = null;
      }

      if (this.iceRestartTask != null) {
         this.iceRestartTask.cancel(true);
         this.iceRestartTask = null;
      }

      super.stop();
   }

   /**
    * Tears down media: it ends the RTC event log, turns playout and recording back on, and closes
    * the adapter. It then schedules registration checks on the shared tracker.
    */
   @Override
   protected void closeRtpSession() {
      CallLogger.debug("Close the peer connection");

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.stopRtcEventLog();
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to stop RTC event log");
      }

      // Audio is turned back on before close, so a muted adapter state is not left behind.
      this.enableAudioPlayoutAndRecording();

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.close();
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to close PeerConnectionAdapter");
      }

      if (SessionFlags.singleAudioReceiverEnabled.get().booleanValue()) {
         this.enableAudioMMTelSessionIfNeeded();
      }

      ImsStateTracker lteReggedListener = ImsStateTracker.getInstance();
      // Each new Timer replaces the tracker's registrationCheckTimer reference. The LTE check runs
      // after lteRegistrationCheckDelayMs.
      if (!NetworkPreferenceFlags.sessionContinuityEnabled.get().booleanValue()) {
         CallLogger.info("Session continuity disabled, no need to check lte registration.");
      } else {
         lteReggedListener.registrationCheckTimer = new Timer();
         lteReggedListener.registrationCheckTimer.schedule(new LteRegistrationCheckTask(lteReggedListener), (long)NetworkPreferenceFlags.lteRegistrationCheckDelayMs.get().intValue());
      }

      if (ImsFlags.vpnSignalingEnabled.get().booleanValue()) {
         ImsStateTracker wifiReggedListener = ImsStateTracker.getInstance();
         wifiReggedListener.registrationCheckTimer = new Timer();
         wifiReggedListener.registrationCheckTimer.schedule(new WifiRegistrationCheckTask(wifiReggedListener), (long)ImsFlags.wifiRegistrationCheckDelayMs.get().intValue());
      }

   }

   public ImsRegistrationController getImsRegistrationController() {
      return this.getImsModule().getRegistrationController();
   }

   /**
    * Sends the re-INVITE queued by markPendingReInvite, but only when
    * reInviteAfterCompletionEnabled is on.
    */
   protected void sendReInviteIfNecessary() {
      if (NetworkPreferenceFlags.reInviteAfterCompletionEnabled.get().booleanValue() && this.reInvitePending) {
         this.reInvite();
      }

   }

   @Override
   public void send180Ringing(SipRequest originalInvite, String callName) throws SipStackException {
      if (!this.ringing180Sent && !this.originating) {
         this.ringing180Sent = true;
         if (ImsFlags.dedupIncomingImsCallEnabled.get().booleanValue()) {
            // The throw stops the caller's ringing flow after the decline has been sent and the
            // rejection logged as DUPLICATE_CALL.
            if (this.dedupIncomingImsCall()) {
               CallRejectionLogger.logRejectedCall(this.clientCallId, null, this.getRemoteUserOrUnknown(), CallDirection.TERMINATING, CallTransport.IP, CallRejectReason.DUPLICATE_CALL);
               this.send603Decline(originalInvite, callName);
               throw new SipStackException("CS call has been handled, stop IMS call");
            }

            // Posted through ThreadUtils rather than run inline, so the notification does not
            // delay the 180.
            ThreadUtils.post(() -> new IncomingCallNotifier(ApplicationContextHolder.getInstance().getContext(), this.getRemoteUserName())
               .notifyRinging(this.clientCallId, this.getRemoteUri()));
            super.send180Ringing(originalInvite, callName);
         } else {
            CallLogger.debug("IMS call is ringing after ADS selection, just send 180 here");
            super.send180Ringing(originalInvite, callName);
         }
      } else {
         super.send180Ringing(originalInvite, callName);
      }

   }

   /**
    * Substitutes the literal "UNKNOWN" for an empty remote user name so that logging and the
    * registry lookup always get a value.
    */
   private String getRemoteUserOrUnknown() {
      String remote = this.getRequiredRemoteUserName();
      return StringChecks.isEmpty(remote) ? "UNKNOWN" : remote;
   }

   /**
    * Reports a duplicate only when a CS call monitor exists and its registry holds a "tel" entry
    * for the remote user. With no monitor, the answer is false.
    */
   public boolean dedupIncomingImsCall() {
      CsCallMonitor callFilter = ImsStateTracker.getInstance().csCallMonitor;
      return callFilter != null
         ? callFilter.callRegistry.containsCall("tel", this.getRemoteUserOrUnknown(), true)
         : false;
   }

   @Override
   public IBinder asBinder() {
      throw new UnsupportedOperationException(
         "WebRtcMMTelSession is not supposed to be used in AIDL, use PeerConnectionAdapterCallbackImpl instead"
      );
   }

   @Override
   public void onAddStream() {
      if (SessionFlags.singleAudioReceiverEnabled.get().booleanValue() && this.getEnabledAudioReceiversCount() > 1) {
         this.setAudioReceiverEnabled(false);
      }

   }

   @Override
   public void onFirstPacketReceived(int mediaType) {
      CallEventReporter reporter = ImsStateTracker.getInstance().getCallEventReporter();
      if (reporter != null && mediaType == 1) {
         reporter.report(CallEventType.RECEIVE_FIRST_RTP_PACKET, EventOrigin.LOCAL_DEVICE);
      }

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.setAudioBitrate();
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to set audio bitrate");
      }
   }

   @Override
   protected void onSendBye(SipRequest invite) {
      this.reportStatsInSession(invite);
   }

   /**
    * A failure here is treated as fatal and stops the session, unlike the disable path, which only
    * logs.
    */
   public void enableAudioPlayout() {
      IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
      if (adapter != null) {
         CallLogger.debug("enable audio playout in webrtc");

         try {
            adapter.setAudioPlayout(true);
         } catch (RemoteException e) {
            CallLogger.logError(e, "Failed to enable audio playout");
            this.failAndStop();
         }
      }

   }

   @Override
   protected void reportStatsInSession(SipMessage invite) {
      IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
      if (adapter != null) {
         String statsHeader;

         try {
            statsHeader = adapter.getCallStatsHeader();
         } catch (RemoteException e) {
            CallLogger.logError(e, "Failed to get call stats header");
            statsHeader = null;
         }

         if (!TextUtils.isEmpty(statsHeader)) {
            try {
               // The duration is in milliseconds from connect to now. For example, a stats string
               // S and 65000 ms connected give "S,DU=65000".
               long duration = SystemClock2.currentTimeMillis() - this.sessionCompletedTimeMillis;
               String header = String.valueOf(statsHeader);
               StringBuilder stringBuilder = new StringBuilder(String.valueOf(header).length() + 24);
               stringBuilder.append(header);
               stringBuilder.append(",DU=");
               stringBuilder.append(duration);
               String value = stringBuilder.toString();
               invite.addHeader("P-RTP-Stat", value);
               CallLogger.info("Reported stats in rtp header: %s", value);
            } catch (SipHeaderException e) {
               CallLogger.logError(e, "Error while reporting end of session stats in rtp header: ");
            }
         }
      }

   }

   public long getCurrentTimeMillis() {
      return SystemClock2.currentTimeMillis();
   }

   /**
    * Marks the switch pending under stateLock before logging and requesting re-registration. While
    * the flag is set, further checks defer instead of stacking requests; the session-update
    * callbacks clear it.
    */
   private void reestablishSignalingIfNeeded() {
      if (this.shouldReEstablishSignaling()) {
         synchronized(this.stateLock) {
            this.signalingSwitchPending = true;
         }

         this.logSwitchEvent(NetworkSwitchState.SWITCH_REQUESTED);
         ImsRegistrationController registrationController = this.getImsRegistrationController();
         if (registrationController != null) {
            registrationController.requestReRegistration(ReRegistrationReason.ACTIVE_MEDIA_NETWORK_INTERFACE_CHANGE);
         }
      }

   }

   /**
    * Stores only the latest future, which is what stop() cancels. The delay comes from
    * signalingReestablishDelayMs.
    */
   private void scheduleSignalingReestablish() {
      this.signalingReestablishTask = this.executor.schedule(this::runSignalingReestablish, NetworkPreferenceFlags.signalingReestablishDelayMs.get().intValue(), TimeUnit.MILLISECONDS);
   }

   public final void runSignalingReestablish() {
      this.reestablishSignalingIfNeeded();
   }

   /**
    * Code 3 is the same value getAdapterType returns for a registration of network type 0, which
    * maps to LTE. switchToWifi uses 2, matching network type 1.
    */
   public void switchToLte() {
      CallLogger.info("switching to LTE");

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.switchNetworkInterface(3);
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to switch to LTE");
      }

   }

   public void switchToWifi() {
      CallLogger.info("switching to Wifi");

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.switchNetworkInterface(2);
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to switch to WiFi");
      }

   }

   /**
    * Code 4 is passed for VPN. onCompleting calls this when signaling is registered over VPN.
    */
   protected void switchToVpn() {
      CallLogger.info("switching to VPN");

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.switchNetworkInterface(4);
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to switch to VPN");
      }

   }

   @Override
   public boolean isSessionCompleted() {
      return this.sessionCompleted;
   }

   @Override
   public synchronized void onSessionUpdated() {
      synchronized(this.stateLock) {
         if (this.signalingSwitchPending) {
            this.logSwitchEvent(NetworkSwitchState.SWITCH_COMPLETED);
         }

         this.signalingSwitchPending = false;
      }

   }

   @Override
   public synchronized void onSessionUpdateFailed() {
      synchronized(this.stateLock) {
         if (this.signalingSwitchPending) {
            this.signalingSwitchPending = false;
         }

         this.logSwitchEvent(NetworkSwitchState.SWITCH_FAILED);
      }

   }

   /**
    * Reads the network type of the current IMS registration. The type starts at 0, so with no
    * controller or registration the result is INTERFACE_LTE, not UNKNOWN.
    */
   public NetworkInterfaceType getSignalingInterface() {
      ImsRegistrationController rc = this.getImsRegistrationController();
      int type = 0;
      if (rc != null) {
         ImsRegistration registration = rc.getRegistration();
         if (registration != null) {
            type = registration.getNetworkType();
         }
      }

      return this.connectivityManagerNetworkTypeToWebRtcNetworkType(type);
   }

   /**
    * Unless delayAudioUntilResponse is on, mutes the received audio so that it does not overlap
    * the local ringback, then tells each MMTelSessionListener to play it.
    */
   public void generateLocalRinging() {
      if (!WebRtcFlags.delayAudioUntilResponse.get().booleanValue()) {
         this.setAudioReceiverEnabled(false);
      }

      Iterator<SessionListener> listenerIterator = this.getListeners().iterator();

      while(listenerIterator.hasNext()) {
         SessionListener listener = listenerIterator.next();
         if (listener instanceof MMTelSessionListener) {
            ((MMTelSessionListener)listener).onLocalRinging();
         }
      }

   }

   /**
    * Maps the network types 0, 1 and 17 to LTE, WIFI and VPN; every other value becomes UNKNOWN.
    */
   public NetworkInterfaceType connectivityManagerNetworkTypeToWebRtcNetworkType(int connectivityManagerNetworkType) {
      switch(connectivityManagerNetworkType) {
         case 0:
            return NetworkInterfaceType.INTERFACE_LTE;
         case 1:
            return NetworkInterfaceType.INTERFACE_WIFI;
         case 17:
            return NetworkInterfaceType.INTERFACE_VPN;
         default:
            return NetworkInterfaceType.INTERFACE_UNKNOWN;
      }
   }

   /**
    * Builds an AudioModeChangeEvent. Each field set also sets its presence bit in bitField, and
    * copyOnWrite is called before each mutation so the builder owns its instance. The SIP call id
    * is included only when known.
    */
   public void logAudioModeChangeEvent(CallEventType event, final int newMode) {
      AudioModeChangeEventBuilder logEntryBuilder = (AudioModeChangeEventBuilder) AudioModeChangeEvent.defaultInstance.createBuilder();
      logEntryBuilder.copyOnWrite();
      AudioModeChangeEvent instance = logEntryBuilder.instance;
      int eventNumber = event.number;
      instance.eventType = eventNumber;
      instance.bitField |= 64;
      logEntryBuilder.copyOnWrite();
      instance = logEntryBuilder.instance;
      instance.bitField |= 131072;
      instance.audioMode = newMode;
      String ongoingSipId = this.getSipCallId();
      if (ongoingSipId != null) {
         logEntryBuilder.copyOnWrite();
         instance = logEntryBuilder.instance;
         ongoingSipId.getClass();
         instance.bitField |= 2;
         instance.sipCallId = ongoingSipId;
      }

      ImsEventLogger.logAudioModeChange(logEntryBuilder);
   }

   /**
    * Logs a network-switch state, always tagged with the current media interface and
    * CONTROL_PLANE, plus the SIP call id when one is known.
    */
   private void logSwitchEvent(NetworkSwitchState event) {
      NetworkSwitchEventBuilder logEntryBuilder = (NetworkSwitchEventBuilder) NetworkSwitchEvent.defaultInstance.createBuilder();
      logEntryBuilder.copyOnWrite();
      NetworkSwitchEvent instance = logEntryBuilder.instance;
      int number = event.number;
      instance.switchState = number;
      instance.bitField |= 1;
      NetworkInterfaceType switchType = this.getCurrentNetworkInterface();
      logEntryBuilder.copyOnWrite();
      instance = logEntryBuilder.instance;
      number = switchType.number;
      instance.networkInterface = number;
      instance.bitField |= 16;
      SwitchPlane mode = SwitchPlane.CONTROL_PLANE;
      logEntryBuilder.copyOnWrite();
      instance = logEntryBuilder.instance;
      number = mode.number;
      instance.switchPlane = number;
      instance.bitField |= 8;
      String ongoingSipId = this.sipCallId;
      if (ongoingSipId != null) {
         logEntryBuilder.copyOnWrite();
         instance = logEntryBuilder.instance;
         ongoingSipId.getClass();
         instance.bitField |= 2;
         instance.sipCallId = ongoingSipId;
      }

      ImsEventLogger.logNetworkSwitch(logEntryBuilder.build());
   }

   /**
    * True only when an active registration has network type 0 and the current network operator
    * code is in the CDMA operator list.
    */
   public boolean isRegisteredOnCdmaNetwork() {
      ImsRegistration rrc = ImsStateTracker.getInstance().registrationManager.getActiveRegistration();
      String plmn = NetworkOperatorInfo.getInstance().getNetworkOperator();
      return rrc != null && rrc.getNetworkType() == 0 && CdmaOperators.isCdmaOperator(plmn);
   }

   @Override
   public boolean isAudioReceiverEnabled() {
      if (this.peerConnectionAdapter != null) {
         try {
            return this.peerConnectionAdapter.isAudioReceiverEnabled();
         } catch (RemoteException e) {
            CallLogger.logError(e, "Failed to get audio receiver enabled");
         }
      }

      return false;
   }

   @Override
   public void setAudioReceiverEnabled(final boolean enabled) {
      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.setAudioReceiverEnabled(enabled);
         }
      } catch (RemoteException e) {
         CallLogger.logErrorf(e, "Failed to set audio receiver enabled: %s", enabled);
      }

   }

   @Override
   public boolean isAudioSenderEnabled() {
      if (this.peerConnectionAdapter != null) {
         try {
            return this.peerConnectionAdapter.isAudioSenderEnabled();
         } catch (RemoteException e) {
            CallLogger.logError(e, "Failed to get audio sender enabled");
         }
      }

      return false;
   }

   @Override
   public void setAudioSenderEnabled(final boolean enabled) {
      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.setAudioSenderEnabled(enabled);
         }
      } catch (RemoteException e) {
         CallLogger.logErrorf(e, "Failed to set audio sender enabled: %s", enabled);
      }

   }

   @Override
   public void setSipCallId(String sipCallId) {
      this.sipCallId = sipCallId;

      try {
         if (this.peerConnectionAdapter != null) {
            this.peerConnectionAdapter.updateCallId(sipCallId);
         }
      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to update call ID");
      }
   }

   public NetworkInterfaceType getCurrentNetworkInterface() {
      return this.currentNetworkInterface;
   }

   @Override
   public void onNetworkInterfaceUpdate(String interfaceName) {
      if (TextUtils.isEmpty(interfaceName)) {
         CallLogger.debug("Network interface is empty");
      } else {
         NetworkInterfaceType type = this.interfaceNameToType(interfaceName);
         if (WebRtcFlags.treatUnknownInterfaceAsCellular.get().booleanValue() && type == NetworkInterfaceType.INTERFACE_UNKNOWN) {
            CallLogger.warn("Change uknown network interface to Cellular to protect zero rating");
            type = NetworkInterfaceType.INTERFACE_LTE;
         }

         if (this.currentNetworkInterface != type) {
            this.onNetworkInterfaceChanged(type.number);
         }

      }
   }

   /**
    * Matches only the exact lowercase names "wifi", "cellular" and "vpn". The name must not be
    * null, because a string switch throws on null.
    */
   public NetworkInterfaceType interfaceNameToType(String name) {
      switch(name) {
         case "wifi":
            return NetworkInterfaceType.INTERFACE_WIFI;
         case "cellular":
            return NetworkInterfaceType.INTERFACE_LTE;
         case "vpn":
            return NetworkInterfaceType.INTERFACE_VPN;
         default:
            CallLogger.error("Unknown interface type: " + name);
            return NetworkInterfaceType.INTERFACE_UNKNOWN;
      }
   }

   private void enableAudioRecording() {
      IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
      if (adapter != null) {
         // Recording is only switched back on when this flag is set, since
         // disableAudioPlayoutAndRecording only turns recording off under the same flag.
         if (WebRtcFlags.disableAudioRecordingUntil200Ok.get().booleanValue()) {
            CallLogger.debug("enable recording");

            try {
               adapter.setAudioRecording(true);
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to enable audio recording");
               this.failAndStop();
            }
         } else {
            CallLogger.debug("not calling setAudioRecording(true) because disableAudioRecordingUntil200OK is false");
         }
      }

   }

   /**
    * Always mutes playout. Recording is muted only under disableAudioRecordingUntil200Ok. Failures
    * are logged without stopping the session.
    */
   public void disableAudioPlayoutAndRecording() {
      IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
      if (adapter != null) {
         CallLogger.info("disable audio playout and recording in webrtc");

         try {
            adapter.setAudioPlayout(false);
         } catch (RemoteException e) {
            CallLogger.logError(e, "Failed to disable audio playout");
         }

         if (WebRtcFlags.disableAudioRecordingUntil200Ok.get().booleanValue()) {
            try {
               adapter.setAudioRecording(false);
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to disable audio recording");
            }
         } else {
            CallLogger.debug("not calling setAudioRecording(false) because disableAudioRecordingUntil200OK is false");
         }
      }

   }

   public void enableAudioPlayoutAndRecording() {
      // Playout is enabled before recording, and either step can stop the session if its remote
      // call fails.
      this.enableAudioPlayout();
      this.enableAudioRecording();
   }

   @Override
   public void onIceConnectionChange(int iceNegotiationState) {
      switch(iceNegotiationState) {
         case 1:
            this.logSessionEvent(SessionEvent.ICE_CONNECTION_NEW);
            break;
         case 2:
            this.logSessionEvent(SessionEvent.ICE_CONNECTION_CHECKING);
            break;
         case 3:
            // A connection resets the budget, so each later outage gets the full number of
            // attempts again.
            this.iceRestartCount.set(0);
            ScheduledFuture<?> t = this.iceRestartTask;
            if (t != null && !t.isCancelled() && !t.isDone()) {
               CallLogger.info("cancel ice connection restart");
               t.cancel(false);
            }

            String sipCallId = this.sipCallId;
            // The RTC event log needs the SIP call id, and it is capped at
            // rtcEventLogMaxSizeBytes.
            if (WebRtcFlags.rtcEventLogEnabled.get().booleanValue() && sipCallId != null) {
               try {
                  if (this.peerConnectionAdapter != null) {
                     this.peerConnectionAdapter
                        .startRtcEventLog(WebRtcFlags.rtcEventLogMaxSizeBytes.get().intValue(), sipCallId);
                  }
               } catch (RemoteException e) {
                  CallLogger.logError(e, "Failed to start RTC event log");
               }
            }

            this.logSessionEvent(SessionEvent.ICE_CONNECTION_CONNECTED);
            break;
         case 4:
            this.logSessionEvent(SessionEvent.ICE_CONNECTION_COMPLETED);
            break;
         case 5:
         case 7:
            // Failures reported after the session stopped are ignored, so no restart is attempted.
            if (!this.isStopped()) {
               CallLogger.debug("ice negotiation failure");
               // The counter is checked, then incremented. With maxIceRestartAttempts at 2, the
               // first two failures each restart ICE, and the third stops the session without a
               // BYE.
               if (this.iceRestartCount.get() < WebRtcFlags.maxIceRestartAttempts.get().intValue()) {
                  this.iceRestartCount.incrementAndGet();
                  CallLogger.info("restart ice connection immediately");
                  this.scheduleIceRestart(true);
               } else {
                  this.stopWithReason(new SessionStopReason(2), 44);
               }

               if (iceNegotiationState == 5) {
                  this.logSessionEvent(SessionEvent.ICE_NEGOTIATION_FAILURE);
               } else if (iceNegotiationState == 7) {
                  this.logSessionEvent(SessionEvent.ICE_NEGOTIATION_CLOSED);
               }
            } else {
               CallLogger.debug("session has stopped");
            }
            break;
         case 6:
            CallLogger.debug("ice connection disconnected");
            // A disconnect may recover by itself, so the restart is delayed and, unlike failure
            // states 5 and 7, is applied whether or not the session has stopped.
            if (this.iceRestartCount.get() < WebRtcFlags.maxIceRestartAttempts.get().intValue()) {
               this.iceRestartCount.incrementAndGet();
               CallLogger.info("schedule restart ice connection");
               this.scheduleIceRestart(false);
            } else {
               this.stopWithReason(new SessionStopReason(2), 45);
            }

            this.logSessionEvent(SessionEvent.ICE_NEGOTIATION_DISCONNECTED);
            break;
         default:
            CallLogger.wtf("Unhandled ice connection state: %s", iceNegotiationState);
      }

   }

   @Override
   public void onStateChanged(int state) {
      try {
         if (state == 2 && this.peerConnectionClient != null && this.peerConnectionClient.getActiveAdaptersCount() == 0) {
            // getActiveAdaptersCount is a remote call, and its failure is caught below.
            ThreadUtils.post(() -> {
               WebRtcModule executor = this.executor;
               if (executor != null) {
                  executor.disconnect();
                  if (WebRtcFlags.dataUsageReportingEnabled.get().booleanValue()) {
                     int sdkInt = Build.VERSION.SDK_INT;
                     executor.execute(() -> {
                        ThreadChecker.assertBackgroundThread();
                        // Runs only if a baseline was captured. If other sessions are still
                        // active, the baselines are dropped without a report, so usage is reported
                        // once the last call ends.
                        if (this.wifiDataUsageStart != -1L || this.mobileDataUsageStart != -1L) {
                           if (this.getActiveSessionsCount() > 0) {
                              CallLogger.info("Still has active sessions, do not report data usage");
                              this.wifiDataUsageStart = -1L;
                              this.mobileDataUsageStart = -1L;
                              return;
                           }

                           long wifiUsage = this.getDataUsage(1);
                           long mobileUsage = this.getDataUsage(0);
                           long wifiDelta;
                           // A delta is computed only when both readings are valid. For example, a
                           // WiFi start of 1000 and an end of 5000 give 4000, while a start or end
                           // of -1 gives -1.
                           if (this.wifiDataUsageStart >= 0L && wifiUsage >= 0L) {
                              wifiDelta = wifiUsage - this.wifiDataUsageStart;
                           } else {
                              wifiDelta = -1L;
                           }

                           // Baselines are reset before logging so that a repeat run of this task
                           // reports nothing.
                           this.wifiDataUsageStart = -1L;
                           long mobileDelta;
                           if (this.mobileDataUsageStart >= 0L && mobileUsage >= 0L) {
                              mobileDelta = mobileUsage - this.mobileDataUsageStart;
                           } else {
                              mobileDelta = -1L;
                           }

                           this.mobileDataUsageStart = -1L;
                           CallLogger.info("Log network data usage for the call, WiFi: %s, Mobile: %s", wifiDelta, mobileDelta);
                           String sipCallId = this.getSipCallId();
                           // The usage event is keyed by the SIP call id and is skipped without
                           // one.
                           if (sipCallId != null) {
                              DataUsageEventBuilder logEntryBuilder = (DataUsageEventBuilder) DataUsageEvent.defaultInstance.createBuilder();
                              logEntryBuilder.copyOnWrite();
                              DataUsageEvent instance = logEntryBuilder.instance;
                              sipCallId.getClass();
                              instance.bitField = 2 | instance.bitField;
                              instance.sipCallId = sipCallId;
                              SessionEvent event = SessionEvent.DATA_USAGE_REPORT_FOR_IMS_CALL;
                              logEntryBuilder.copyOnWrite();
                              instance = logEntryBuilder.instance;
                              instance.eventType = event.number;
                              instance.bitField |= 4;
                              logEntryBuilder.copyOnWrite();
                              instance = logEntryBuilder.instance;
                              instance.bitField |= 8;
                              instance.wifiUsageBytes = wifiDelta;
                              logEntryBuilder.copyOnWrite();
                              instance = logEntryBuilder.instance;
                              instance.bitField |= 16;
                              instance.mobileUsageBytes = mobileDelta;
                              ImsEventLogger.logDataUsage(logEntryBuilder);
                           }
                        }
                     });
                  }
               }
            });
         }

      } catch (RemoteException e) {
         CallLogger.logError(e, "Failed to call getActiveAdaptersCount");
      }
   }

   @Override
   public void onRingingRequested() {
      if (this.isSessionCompleted()) {
         CallLogger.debug("Not generating local ringing, session is already complete!");
      } else if (this.getActiveSessionsCount() >= 2) {
         CallLogger.debug("do not generate local ringing for conference calls");
      } else {
         RingingController rc = this.getRingingController();
         if (rc != null && rc.state != 2) {
            if (!rc.isRinging()) {
               rc.startRinging(1);
            }

         }
      }
   }

   public void playEarlyMedia() {
      // With delayAudioUntilResponse on, audio is unmuted first so that early media can be heard.
      // Listeners are then told that early media has begun.
      if (WebRtcFlags.delayAudioUntilResponse.get().booleanValue()) {
         this.enableAudioPlayoutAndRecording();
      }

      Iterator<SessionListener> listenerIterator = this.getListeners().iterator();

      while(listenerIterator.hasNext()) {
         SessionListener listener = listenerIterator.next();
         if (listener instanceof MMTelSessionListener) {
            ((MMTelSessionListener)listener).onEarlyMedia();
         }
      }

   }

   @Override
   public void sendDtmfTone(char tone) {
      IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
      if (adapter != null) {
         // Tones are spaced 600 ms apart; a tone requested earlier is delayed.
         long delay = 600L - (System.currentTimeMillis() - this.lastDtmfTimeMillis);
         // For example, with the previous tone scheduled at 1000 and a request at 1300, the delay
         // is 300, so the tone plays at 1600 and that becomes the new mark. Another request at
         // 1400 then gets 800 and plays at 2200.
         if (delay > 0L) {
            CallLogger.debug(new StringBuilder(42).append("send DTMF with delay: ").append(delay).toString());
            // Advances the mark by exactly one spacing instead of using now, so tones requested in
            // a burst stay 600 ms apart.
            this.lastDtmfTimeMillis += 600L;
            new Handler().postDelayed(() -> {
               try {
                  adapter.sendDtmfTone(tone, 200, 400);
               } catch (RemoteException e) {
                  CallLogger.logError(e, "Failed to send DTMF tone");
                  this.failAndStop();
               }
            }, delay);
            return;
         }

         CallLogger.debug("send DTMF immediately");
         this.lastDtmfTimeMillis = System.currentTimeMillis();
         new Handler().post(() -> {
            try {
               adapter.sendDtmfTone(tone, 200, 400);
            } catch (RemoteException e) {
               CallLogger.logError(e, "Failed to send DTMF tone");
               this.failAndStop();
            }
         });
      }
   }

   @Override
   protected MessageBody[] onPreparing() {
      MessageBody[] callbackResult1;
      try {
         try {
            IPeerConnectionAdapter adapter = this.peerConnectionAdapter;
            if (adapter == null) {
               throw new NullPointerException("PeerConnectionAdapter is null");
            }

            ImsSessionDescriptionData oldRemoteDescriptionData = null;
            // Blocks the preparing thread until the adapter has built the local description.
            oldRemoteDescriptionData = adapter.getLocalSdpAndWait();
            if (oldRemoteDescriptionData == null) {
               this.logSessionEvent(SessionEvent.UNAVAILABLE_LOCAL_SDP);
               throw new SessionPreparationException("Local sdp is unavailable!");
            }

            String description = oldRemoteDescriptionData.getDescription();
            int sdpLength = String.valueOf(description).length();
            StringBuilder stringBuilder = new StringBuilder(7 + sdpLength);
            stringBuilder.append("sdp: \n");
            stringBuilder.append(description);
            stringBuilder.append("\n");
            CallLogger.debug(stringBuilder.toString());
            String plmn;
            // A terminating call that has not rung yet and has taken too long on a CDMA
            // registration is rejected here, before any SDP goes out.
            if (!this.isSessionCompleted() && !this.ringing180Sent && this.isHandlingTimeoutOnCdmaNetwork()) {
               CallLogger.warn("Incoming VoIPoLTE on CDMA network handling is timed out");
               plmn = this.getRemoteUserOrUnknown();
               CallRejectionLogger.logRejectedCall(this.clientCallId, null, plmn, CallDirection.TERMINATING, CallTransport.IP, CallRejectReason.INCOMING_IMS_HANDLING_TIMEOUT_ON_CDMA);
               throw new SessionPreparationException("Incoming VoIPoLTE on CDMA network handling timed out");
            }

            String localSdp = oldRemoteDescriptionData.getDescription();
            if (!TextUtils.isEmpty(localSdp)) {
               callbackResult1 = MessageBody.fromSdp(localSdp);
               return callbackResult1;
            }

            throw new NullPointerException("Local description is empty");
         } catch (Exception e) {
            this.logSessionEvent(SessionEvent.FAIL_TO_PREPARE_LOCAL_SDP);
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
               message = "Error while.preparing MMTtelSession: ".concat(message);
            } else {
               message = new String("Error while.preparing MMTtelSession: ");
            }

            throw new SessionPreparationException(message, e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Applies only to terminating calls on a CDMA registration with a positive timeout. For
    * example, with a timeout of 3000, a creation time of 10000 and a current time of 14000, 4000 >
    * 3000 gives true.
    */
   public boolean isHandlingTimeoutOnCdmaNetwork() {
      int timeoutInMs = CdmaFlags.incomingCallHandlingTimeoutMs.get().intValue();
      if (timeoutInMs > 0 && !this.originating && this.isRegisteredOnCdmaNetwork()) {
         long executionTimeMs = Clocks.wallClock.currentTimeMillis() - this.getSessionCreateTimeMillis();
         CallLogger.info("Check incoming call handling timeout, timeUsed: %s, threshold: %s", executionTimeMs, timeoutInMs);
         if (executionTimeMs > (long)timeoutInMs) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int getAudioMaxBitratebps() {
      return BitrateFlags.carrierMaxBitrateEnabled.get().booleanValue()
         ? CarrierAudioConfig.getMaxBitrateBps(ApplicationContextHolder.getInstance().getContext())
         : AudioFlags.maxBitrateBps.get().intValue();
   }

   @Override
   public int getAudioMinBitratebps() {
      return AudioFlags.minBitrateBps.get().intValue();
   }

   @Override
   public int getCandidateNetworkPolicy() {
      return DeviceChecks.isMultiSimPolicySupported() && MultiSimUtils.isMultiSimDevice(ApplicationContextHolder.getInstance().getContext())
         ? this.getCandidateNetworkPolicyInMultSimDevice()
         : 1;
   }

   /**
    * Returns 1 when the data SIM's carrier id is in cellularContinuityCarrierIds, and 2 otherwise.
    * If the wrapper is missing or the permission is denied, the id stays -1 and "-1" is looked up
    * in the list.
    */
   public int getCandidateNetworkPolicyInMultSimDevice() {
      DataSubscription telephinyManagerSP = DataSubscriptions.getActiveDataSubscription();
      TelephonyManagerWrapper telephonyManager = TelephonyManagerWrapper.from(telephinyManagerSP.context).forSubscription(telephinyManagerSP.getSubscriptionId());
      int carrierId = -1;
      if (telephonyManager != null) {
         try {
            carrierId = telephonyManager.getSimCarrierId();
         } catch (MissingPermissionException e) {
            CallLogger.info("No permission for getSimCarrierId");
         }
      }

      CallLogger.info("Active Mobile Data carrierId is: %d", carrierId);
      if (CarrierIdLists.contains(String.valueOf(carrierId), SessionFlags.cellularContinuityCarrierIds.get())) {
         CallLogger.info("Set candidate network policy to all, because cellular network is allowed for session continuity");
         return 1;
      } else {
         CallLogger.info("Set candidate network policy to low, because cellular network is not allowed for session continuity");
         return 2;
      }
   }

   @Override
   protected void onReceiveResponse(SipResponse response) {
      if (WebRtcFlags.delayAudioUntilResponse.get().booleanValue()) {
         this.enableAudioPlayoutAndRecording();
      }

      super.onReceiveResponse(response);
   }

   @Override
   protected void onReceivedRemoteSDP(int rspCode) {
      String sdp = this.getRemoteSdp();
      CallLogger.info("handle remote SDP");
      if (sdp == null) {
         CallLogger.error("remote SDP is null");
      } else if (!this.remoteSdpSet) {
         this.remoteSdpSet = true;

         try {
            if (this.peerConnectionAdapter != null) {
               this.peerConnectionAdapter.setRemoteSdp(sdp, 3);
            }
         } catch (RemoteException e) {
            CallLogger.logError(e, "Failed to set remote SDP for originating call");
            this.failAndStop();
            return;
         }

         if (this.isOriginating()) {
            RingingController controller = new RingingController(this);
            this.ringingController = controller;
            CallLogger.debug("Enabled early media controller");
            controller.session.registerMediaStatsListener(controller);
         }
      } else {
         CallLogger.debug("Already set remote SDP!");
      }

   }

   /**
    * Stops without a BYE using reason 3 and code 52, then disconnects the shared module after
    * moduleDisconnectDelayMs.
    */
   private void failAndStop() {
      this.stopWithReason(new SessionStopReason(3), 52);
      ThreadUtils.postDelayed(() -> this.executor.disconnect(), WebRtcFlags.moduleDisconnectDelayMs.get().intValue());
   }

   /**
    * Hands the stop to a PeerConnectionErrorTask on the executor, so the adapter callback returns
    * without stopping the session on its own thread.
    */
   private void stopWithErrorCode(int errorCode) {
      this.executor.execute(new PeerConnectionErrorTask(this, errorCode));
   }

   /**
    * Clears sendByeOnErrorEnabled before stopping, so the base stop path skips the BYE for this
    * and any later error.
    */
   private void stopWithReason(SessionStopReason reason, int errorCode) {
      CallLogger.debug("fallback or handoff to CS call, without sending BYE message");
      this.sendByeOnErrorEnabled = false;
      this.stop(reason, 3, errorCode);
   }

   @Override
   public void markPendingReInvite() {
      this.reInvitePending = true;
   }

   /**
    * Picks the adapter type from the current registration when the flag is on: network type 0
    * gives 3, type 1 gives 2, and anything else, or no registration, gives 0. With the flag off it
    * always returns 0.
    */
   public int getAdapterType() {
      if (NetworkPreferenceFlags.registrationBasedAdapterTypeEnabled.get().booleanValue()) {
         ImsRegistrationController rc = ImsStateTracker.getInstance().registrationManager.controller;
         int type = 0;
         if (rc != null) {
            ImsRegistration registration = rc.getRegistration();
            if (registration != null) {
               if (registration.getNetworkType() != 0) {
                  if (registration.getNetworkType() == 1) {
                     return 2;
                  }
               } else {
                  type = 3;
               }
            }
         }

         return type;
      } else {
         return 0;
      }
   }

   public NetworkStatsManager getNetworkStatsManager(Context context) {
      // "netstats" is the system service name for NetworkStatsManager.
      return (NetworkStatsManager)context.getSystemService("netstats");
   }

   /**
    * Sums received and sent bytes of this package's UID for the given network type over all
    * recorded time. It returns -1 when the subscriber id or the UID cannot be read.
    */
   public long getDataUsage(int networkType) {
      Context context = ApplicationContextHolder.getInstance().getContext();
      NetworkStatsManager networkStatsManager = this.getNetworkStatsManager(context);
      TelephonyManagerWrapper telephonyManager = TelephonyManagerWrapper.from(context);
      String subscriberId = null;

      try {
         subscriberId = telephonyManager.getSubscriberId();
      } catch (MissingPermissionException e) {
         CallLogger.logError(e, "Error in getting subscriber ID");
      }

      if (subscriberId != null) {
         int uid = 0;

         try {
            uid = context.getPackageManager()
               .getApplicationInfo("com.google.android.ims", 128)
               .uid;
         } catch (PackageManager.NameNotFoundException e) {
            CallLogger.logError(e, "Error in getting UID");
         }

         // A UID of 0 means the package lookup failed, so no query is made.
         if (uid != 0) {
            NetworkStats networkStats = null;
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();

            long totalUsage;
            try {
               // The widest possible time range counts all usage recorded so far, which makes the
               // value a running counter that callers subtract baselines from.
               networkStats = networkStatsManager
                  .queryDetailsForUid(networkType, subscriberId, Long.MIN_VALUE, Long.MAX_VALUE, uid);
               long usage = 0L;

               while(true) {
                  if (!networkStats.hasNextBucket()) {
                     CallLogger.debugf("data usage for %s: %s", networkType, usage);
                     totalUsage = usage;
                     break;
                  }

                  // Only buckets that were actually read are added. The stats object is closed in
                  // finally even if the query or iteration throws.
                  if (networkStats.getNextBucket(bucket)) {
                     usage += bucket.getRxBytes() + bucket.getTxBytes();
                  }
               }
            } finally {
               if (networkStats != null) {
                  networkStats.close();
               }

            }

            return totalUsage;
         }
      }

      return -1L;
   }

   protected RingingController getRingingController() {
      return this.ringingController;
   }

   IPeerConnectionAdapter getPeerConnectionAdapter() {
      return this.peerConnectionAdapter;
   }

   PeerConnectionAdapterCallbackImpl getPeerConnectionAdapterCallbackImpl() {
      return this.callbackImpl;
   }

   void setPeerConnectionAdapterCallbackImpl(PeerConnectionAdapterCallbackImpl pci) {
      this.callbackImpl = pci;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast does nothing at runtime, so the original Throwable propagates
      // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)" to
      // satisfy the compiler.
      throw (T) thrown;
   }
}
