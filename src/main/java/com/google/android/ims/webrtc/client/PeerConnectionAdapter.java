/*
 * Adapts one WebRTC peer connection for an audio-only IMS call, serving the IPC interface while
 * also acting as the connection's observer for SDP and ICE callbacks. Most public operations are
 * posted to the shared scheduled executor, and each task checks the closed flag and the
 * peerConnection field before touching the connection. The usual flow starts with init, which
 * builds the connection and the local audio stream. startOriginating, or a remote offer on a
 * terminating call, then leads to createOffer or createAnswer. onCreateSuccess rewrites the codecs
 * through updateSdp, and setLocalDescription stores localSdp and wakes getLocalSdpAndWait callers
 * through sdpLock. close saves the session log, cancels the scheduled tasks, disposes the
 * connection and sets closed, after which queued tasks do nothing.
 */
package com.google.android.ims.webrtc.client;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.ims.webrtc.ipc.IMediaStatsListener;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter;
import com.google.android.ims.webrtc.ipc.ImsSessionDescriptionData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.webrtc.CallSessionFileRotatingLogSink;
import org.webrtc.DtmfSender;

import unnamed.IceFlags;
import unnamed.NetworkPreferenceFlags;
import unnamed.AudioFlags;
import unnamed.WebRtcFlags;
import unnamed.CallLogger;
import unnamed.Clock;
import unnamed.DataChannelWrapper;
import unnamed.IceCandidateWrapper;
import unnamed.SdpMediaConstraints;
import unnamed.MediaStreamWrapper;
import unnamed.MediaTrack;
import unnamed.PeerConnectionObserver;
import unnamed.RtcConfigOptions;
import unnamed.PeerConnectionWrapper;
import unnamed.PeerConnectionFactoryWrapper;
import unnamed.RtcStatsReportCallback;
import unnamed.RtpReceiverWrapper;
import unnamed.CallSessionControl;
import unnamed.SdpDescription;
import unnamed.AudioTrackStats;
import unnamed.CertificateValidator;
import unnamed.ConfigProviderWrapper;
import unnamed.MediaStatsListenerAdapter;
import unnamed.AdapterCallbackWrapper;
import unnamed.AdaptersManager;
import unnamed.PeerConnectionFactoryProvider;
import unnamed.RtcEventLogger;
import unnamed.WebRtcLogSession;
import unnamed.WebRtcThreads;
import unnamed.AudioSourceWrapper;
import unnamed.AudioTrackWrapper;
import unnamed.DtmfSenderWrapper;
import unnamed.RtpEncodingWrapper;
import unnamed.RtpParametersWrapper;
import unnamed.RtpSenderWrapper;
import unnamed.PcStatsObserver;
import unnamed.CallStatsCollector;
import unnamed.RtpReceiverCallbackAdapter;
import unnamed.CodecDefaults;
import unnamed.CodecSpec;
import unnamed.AudioCodec;
import unnamed.OpusCodec;
import unnamed.Isac16kCodec;
import unnamed.IsacCodec;
import unnamed.DtmfCodec;
import unnamed.BandwidthAttribute;
import unnamed.SdpIceInfo;
import unnamed.SdpAttribute;
import unnamed.MediaType;
import unnamed.MediaDescription;
import unnamed.PayloadTypeMapping;
import unnamed.SdpParseException;
import unnamed.SdpParser;
import unnamed.SdpDocument;
import unnamed.ThreadUtils;

/**
 * Wraps a WebRTC peer connection for an IMS call and exposes it through the
 * IPeerConnectionAdapter interface.
 */
public class PeerConnectionAdapter extends IPeerConnectionAdapter.Stub implements PeerConnectionObserver, CallSessionControl {

  /**
   * True when this side sends the offer; onSetSuccess uses it to decide whether a remote
   * description should trigger createAnswer, and updateSdp uses it to choose which codec list to
   * keep.
   */
  private final boolean originating;
  /**
   * Runs nearly all work for this adapter, including periodic stats polling and the delayed
   * certificate check; tasks queued before close still run but return early once closed is set.
   */
  private final ScheduledExecutorService executor;

  /**
   * Monitor used only for wait and notifyAll between getLocalSdpAndWait and notifySdpAvailable;
   * localSdp itself is volatile and is written outside this lock.
   */
  private final Object sdpLock = new Object();

  private final Context context;
  /**
   * Preference used by init when it builds the first RTC configuration; zero leaves the
   * configuration's default in place.
   */
  private final int networkPreference;
  private final AdapterCallbackWrapper callEventListener;
  /**
   * close removes this adapter from the registry's adapters, and closePeerConnection checks
   * isEmpty afterwards to decide whether the factory is recreated.
   */
  private final AdaptersManager connectionRegistry;
  private final PeerConnectionFactoryProvider factoryProvider;

  /**
   * Set only at the end of closePeerConnection and never cleared, so once true every later queued
   * operation becomes a no-op.
   */
  private volatile boolean closed;
  /**
   * First local description created for the current negotiation; while it is non-null,
   * onCreateSuccess rejects further descriptions, until restartIceConnection clears it.
   */
  private volatile SdpDescription localSdp;
  private volatile RtcEventLogger rtcEventLogger;
  private volatile PeerConnectionWrapper peerConnection;
  /**
   * Recorded by init before the factory lookup, so it is set even when connection creation fails
   * afterwards; it stays 0 until init runs.
   */
  private volatile long startTimestamp;
  /**
   * Last state requested through setAudioSenderEnabled, reported by isAudioSenderEnabled; starts
   * true.
   */
  private volatile boolean audioSenderEnabled = true;
  /**
   * Last state requested through setAudioReceiverEnabled, reported by isAudioReceiverEnabled;
   * starts true.
   */
  private volatile boolean audioReceiverEnabled = true;
  /**
   * Created by enableStats; setRemoteSdp and updateCallId update it only when it already exists.
   */
  private volatile PcStatsObserver pcStatsObserver;

  /**
   * Handles of the periodic and delayed tasks, kept so closePeerConnection can cancel them; a
   * non-null pcStatsFuture or audioStatsFuture also stops enableStats from scheduling a second
   * poller.
   */
  private volatile ScheduledFuture<?> pcStatsFuture;
  private volatile ScheduledFuture<?> audioStatsFuture;
  private volatile ScheduledFuture<?> certificateCheckFuture;
  /**
   * Filled through the stats observer's listener chain and read directly by getCallStatsHeader,
   * outside the executor.
   */
  private CallStatsCollector statsCollector;
  /**
   * Set by startWebRtcFileRotatingLogSink; close reads its rotated log into a file, disposes its
   * sink and clears it.
   */
  private WebRtcLogSession webRtcLogSession;
  /**
   * Source of the min and max audio bitrates used by setAudioBitrate and the b=AS line in
   * updateSdp, and of the network configuration in getRtcConfig.
   */
  private final ConfigProviderWrapper audioBitrateConfig;

  /**
   * Only stores its collaborators; no WebRTC object exists until init is called on the WebRTC
   * thread.
   */
  public PeerConnectionAdapter(Context context,
			       boolean originating,
			       int networkPreference,
			       ConfigProviderWrapper audioBitrateConfig,
			       AdapterCallbackWrapper callEventListener,
			       ScheduledExecutorService executor,
			       AdaptersManager connectionRegistry,
			       PeerConnectionFactoryProvider factoryProvider) {

    this.context = context;
    this.originating = originating;
    this.networkPreference = networkPreference;
    this.audioBitrateConfig = audioBitrateConfig;
    this.callEventListener = callEventListener;
    this.executor = executor;
    this.connectionRegistry = connectionRegistry;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void close() {
    // Posting the work orders the shutdown after operations that are already queued on the
    // executor.
    executor.execute(() -> {
      AdaptersManager registry = connectionRegistry;
      WebRtcThreads.checkIsOnWebRtcThread();
      // Removal happens before the duplicate-close check, so a repeated close still leaves this
      // adapter out of the registry.
      registry.adapters.remove(this);

      if (closed) {
        CallLogger.warn("Error: trying to close PeerConnectionAdapter twice");
        return;
      }

      // save webrtc session log in case webrtc session logging is enabled
      WebRtcLogSession logSession = webRtcLogSession;
      // Session log handling runs only when startWebRtcFileRotatingLogSink stored a session; the
      // log is read while the sink still exists, and the sink is disposed afterwards.
      if (logSession != null) {
        WebRtcThreads.checkIsOnWebRtcThread();
        byte[] logData;
        if (logSession.logSink != null) {
          CallLogger.debug("Getting webrtc log for call-id: %s", logSession.callId);
          // Collects the rotated log files written under this call's log directory into one byte
          // array.
          logData = CallSessionFileRotatingLogSink.getLogData(
              WebRtcLogSession.getLogDirectory(logSession.context, logSession.callId).getAbsolutePath());
          if (logData == null) {
            CallLogger.debug("WebRtc log data is null for call-id: %s", logSession.callId);
          } else if (logData.length == 0) {
            CallLogger.debug("WebRtc log data is zero bytes for call-id: %s", logSession.callId);
          } else {
            CallLogger.debug("Successfully read log data for call-id: %s", logSession.callId);
          }
        } else {
          CallLogger.error("logSink is null");
          logData = null;
        }
        File file = WebRtcLogSession.getLogFile(logSession.context, logSession.callId);
        // A zero-length array is not null, so it still produces an empty file; only a null result
        // skips the write.
        if (logData == null) {
          CallLogger.error("Data is null");
        } else {
          FileOutputStream stream = null;
          try {
            stream = new FileOutputStream(file);
            stream.write(logData);
          } catch (IOException e) {
            CallLogger.exception(e, "Save file data error");
          } finally {
            // The stream is closed in finally so that a failed write does not leave the file
            // handle open.
            if (stream != null) {
              try {
                stream.close();
              } catch (IOException e) {
                CallLogger.exception(e, "Error in closing FileOutputStream");
              }
            }
          }
        }
        WebRtcThreads.checkIsOnWebRtcThread();
        if (logSession.logSink != null) {
          logSession.logSink.sink.dispose();
          logSession.logSink = null;
        }
        // Clearing the session lets a later startWebRtcFileRotatingLogSink call start a new one.
        webRtcLogSession = null;
      }

      // Runs whether or not a log session existed, and sets closed only after the connection is
      // disposed.
      closePeerConnection();
    });
  }

  /**
   * Calls create answer to the PeerConnection.
   */
  public void createAnswer() {
    // This adapter is passed as the SDP observer, so the answer comes back through onCreateSuccess
    // or onCreateFailure.
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          CallLogger.debug("PeerConnection CreateAnswer");
          // Answers use the same audio-only constraints as offers, without the ICE restart entry.
          SdpMediaConstraints sdpMediaConstraints = buildOfferConstraints(false);
          // Null only when the factory is unavailable.
          if (sdpMediaConstraints == null) {
            CallLogger.error("sdpMediaConstraints is null;");
            return;
          }
          if (peerConnection == null) {
            CallLogger.error("peerConnection is null");
            return;
          }
          peerConnection.createAnswer(this, sdpMediaConstraints);
        });
  }


  /**
   * Called from tasks already running on the executor, by startOriginating and
   * restartIceConnection; createOffer posts again, so the offer is requested in a later task.
   */
  private void sendOffer(boolean iceRestart) {
    CallLogger.debug("PeerConnection CreateOffer");
    SdpMediaConstraints sdpMediaConstraints = buildOfferConstraints(iceRestart);
    if (sdpMediaConstraints != null) {
      createOffer(sdpMediaConstraints);
    } else {
      CallLogger.error("sdpMediaConstraints is null;");
    }
  }

  /**
   * Calls create offer to the PeerConnection.
   */
  public void createOffer(SdpMediaConstraints sdpMediaConstraints) {
    // The constraints are built by the caller; like createAnswer, the result arrives through
    // onCreateSuccess or onCreateFailure.
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          if (peerConnection == null) {
            CallLogger.error("peerConnection is null");
            return;
          }
          peerConnection.createOffer(this, sdpMediaConstraints);
        });
  }

  /**
   * Requests audio reception and declines video, adding IceRestart only when asked; returns null
   * when the factory is unavailable, and callers then log and give up.
   */
  private SdpMediaConstraints buildOfferConstraints(boolean isIceRestart) {
    PeerConnectionFactoryWrapper factory = factoryProvider.getFactory();
    if (factory == null) {
      CallLogger.critical("PeerConnectionFactory is null");
      return null;
    }
    SdpMediaConstraints sdpMediaConstraints = factory.createMediaConstraints();
    sdpMediaConstraints.add("OfferToReceiveAudio", "true");
    sdpMediaConstraints.add("OfferToReceiveVideo", "false");
    if (isIceRestart) {
      sdpMediaConstraints.add("IceRestart", "true");
    }
    return sdpMediaConstraints;
  }

  @Override
  public void enableStats(final String callId, final long logInterval, final long audioMonitorInterval,
      IMediaStatsListener statsListener) {
    // Everything below is skipped when the stats flag is off, and in that case the given listener
    // is never registered.
    executor.execute(
        () -> {
          if (closed) {
            return;
          }

          CallLogger.debug("Enabling webrtc stats collection");
          if (WebRtcFlags.statsEnabled.get()) {
            // Each call builds a new observer and collector and replaces the stored ones, while a
            // polling task scheduled by an earlier call keeps the logger it captured.
            PcStatsObserver statsLogger = new PcStatsObserver(context, callEventListener, callId);
            pcStatsObserver = statsLogger;
            statsCollector = new CallStatsCollector();
            statsLogger.addListener(statsCollector);
            statsLogger.addListener(new MediaStatsListenerAdapter(statsListener));
            // Intervals are in milliseconds; zero or negative disables periodic polling, and the
            // initial delay of 0 makes the first poll run at once.
            if (pcStatsFuture == null && logInterval > 0) {
              pcStatsFuture =
                  executor.scheduleAtFixedRate(
                      () -> {
                        // Rechecked on every tick because the fixed-rate task outlives this
                        // scheduling code until close cancels it.
                        if (!closed && peerConnection != null) {
                          peerConnection.getStats(statsLogger);
                        }
                      },
                      0,
                      logInterval,
                      TimeUnit.MILLISECONDS);
            }

            if (WebRtcFlags.audioStatsEnabled.get()) {
              AudioTrackStats audioTrackStats = statsLogger.audioTrackStats;
              // Audio track monitoring also needs the observer to expose audioTrackStats, and a
              // positive interval.
              if (audioStatsFuture == null && audioTrackStats != null && audioMonitorInterval > 0) {
                audioStatsFuture =
                    executor.scheduleAtFixedRate(
                        () -> {
                          if (!closed && peerConnection != null) {
                            peerConnection.getStats(audioTrackStats);
                          }
                        },
                        0,
                        audioMonitorInterval,
                        TimeUnit.MILLISECONDS);
              }
            }
            CallLogger.debug("webrtc stats enabled");
          }
        });
  }

  @Override
  public String getCallStatsHeader() {
    // Reads the collector without using the executor and returns null when stats were never
    // enabled.
    CallStatsCollector collector = statsCollector;
    if (collector != null) {
      // Report the median latency and jitter.
      Collections.sort(collector.latencies);
      List<Long> latencies = collector.latencies;
      if (!latencies.isEmpty()) {
        collector.values.put("LA", String.valueOf(latencies.get(latencies.size() / 2)));
      }
      Collections.sort(collector.jitters);
      List<Integer> jitters = collector.jitters;
      if (!jitters.isEmpty()) {
        collector.values.put("JI", String.valueOf(jitters.get(jitters.size() / 2)));
      }
      StringBuilder builder = new StringBuilder("");
      // Each key in KEYS order is appended as key=value followed by a comma, e.g. "A=1,B=2,"
      // becomes "A=1,B=2" once the final comma is cut off.
      for (String key : CallStatsCollector.KEYS) {
        builder.append(key);
        builder.append("=");
        builder.append(collector.values.get(key));
        builder.append(",");
      }
      return builder.substring(0, builder.length() - 1);
    }
    return null;
  }

  /**
   * Maps the codec index flag to a codec; any other value, including a negative one, falls back to
   * Opus.
   */
  private static AudioCodec createCodec(int audioCodec) {
    AudioCodec result;
    switch(audioCodec) {
      case 0:
        result = new OpusCodec();
        break;
      case 1:
        result = new IsacCodec();
        break;
      case 2:
        result = new Isac16kCodec();
        break;
      default:
        CallLogger.error("unknown codec index from phenotype. Using Opus as default");
        result = new OpusCodec();
    }
    return result;
  }

  /** Returns the IceConnectionState from the PeerConnection. */
  public int getIceConnectionState() {
    // The volatile field is read once into a local, so the null check and the call use the same
    // instance even if close clears the field.
    PeerConnectionWrapper connection = peerConnection;
    if (connection == null) {
      CallLogger.error("peerConnection is null");
      // 0 is not one of the states that isIceConnected treats as connected.
      return 0;
    }
    return connection.getIceConnectionState();
  }

  /** Returns the local Description from the PeerConnection. */
  public SdpDescription getLocalDescription() {
    PeerConnectionWrapper connection = peerConnection;
    if (connection == null) {
      CallLogger.error("peerConnection is null");
      return null;
    }
    return connection.getLocalDescription();
  }

  @Override
  public ImsSessionDescriptionData getLocalSdpAndWait() {
    // Blocking IPC entry point; it returns at once when a local description is already stored.
    ThreadUtils.checkThread();
    SdpDescription localDesc = localSdp;
    // This method can be called on a different thread than setLocalDescription so need to guard
    // against race condition.
    if (localDesc == null) {
      try {
        long now = Clock.now();
        // The deadline is the timeout flag plus the current time, e.g. a timeout of 2000 at time
        // 10000 waits until 12000.
        long endOfWaitTime = WebRtcFlags.localSdpWaitTimeoutMs.get() + now;
        synchronized (sdpLock) {
          // The loop rechecks after every wakeup because onIceGatheringChange also notifies when
          // localSdp may still be null; the condition now < endOfWaitTime keeps the wait argument
          // positive, so it never becomes wait(0), which would block without limit.
          while (localSdp == null && now < endOfWaitTime) {
            sdpLock.wait(endOfWaitTime - now);
            now = Clock.now();
          }
        }
      } catch (InterruptedException e) {
        // ignore
      }
      // After a timeout or an interrupt, this final read decides the result: the description's
      // text and type, or null.
      localDesc = localSdp;
      if (localDesc != null) {
        return new ImsSessionDescriptionData(localDesc.getDescription(), localDesc.getType());
      } else {
        CallLogger.error("local sdp is still null");
        return null;
      }
    } else {
      return new ImsSessionDescriptionData(localDesc.getDescription(), localDesc.getType());
    }
  }


  /** Returns the remote description from the PeerConnection. */
  public SdpDescription getRemoteDescription() {
    PeerConnectionWrapper connection = peerConnection;
    if (connection == null) {
      CallLogger.error("peerConnection is null");
      return null;
    }
    return connection.getRemoteDescription();
  }

  /** Builds and returns RtcConfiguration. */
  public RtcConfigOptions getRtcConfig(int networkPreference,
      PeerConnectionFactoryWrapper peerConnectionFactory) {
    // The parameter shadows the field, so switchNetworkInterface can pass a new preference while
    // init passes the stored one.
    WebRtcThreads.checkIsOnWebRtcThread();
    // Built with an empty server list, so no ICE servers are configured here.
    RtcConfigOptions rtcConfig = peerConnectionFactory.createRtcConfig(
        new ArrayList<>());
    // A null configuration makes both callers stop without creating or updating the connection.
    if (rtcConfig == null) {
      return null;
    }
    rtcConfig.applyDefaults();
    rtcConfig.applyBundlePolicy();
    rtcConfig.applyRtcpMuxPolicy();

    boolean disableIpv6 = WebRtcFlags.disableIpv6.get();

    // The flag disables IPv6, so it is inverted to give the enabled value.
    rtcConfig.setIpv6Enabled(Boolean.valueOf(!disableIpv6));

    rtcConfig.setDtlsMode(IceFlags.dtlsMode.get());

    rtcConfig.setKeyType(IceFlags.keyType.get());
    rtcConfig.setIceTransportType(IceFlags.iceTransportType.get());
    rtcConfig.setCandidateNetworkPolicy(IceFlags.candidateNetworkPolicy.get());

    // With tuning enabled, the TCP policy, check intervals and network configuration come from
    // flags and audioBitrateConfig; otherwise a different TCP policy and a continual gathering
    // policy are set instead.
    if (NetworkPreferenceFlags.iceCheckTuningEnabled.get()) {
      rtcConfig.setTcpCandidatePolicy(2);
      rtcConfig.setIceCheckInterval(NetworkPreferenceFlags.iceCheckIntervalMs.get());
      rtcConfig.setIceCheckMinInterval(NetworkPreferenceFlags.iceCheckMinIntervalMs.get());
      rtcConfig.setNetworkConfig(audioBitrateConfig.getNetworkConfig());
    } else {
      rtcConfig.setTcpCandidatePolicy(1);
      rtcConfig.setContinualGatheringPolicy(2);
    }

    // Zero leaves the configuration's default network preference unchanged.
    if (networkPreference != 0) {
      CallLogger.info("Setting network preference to: " + networkPreference);
      rtcConfig.setNetworkPreference(networkPreference);
    }
    return rtcConfig;
  }

  public void getStats(RtcStatsReportCallback statsCallback, int delayInMs) {
    // The closed and null checks run when the task executes, not when it is scheduled.
    Runnable getStatsRunnable = () -> {
      if (!closed && peerConnection != null) {
        peerConnection.getStats(statsCallback);
      }
    };
    // Only delayed runs are tracked, in certificateCheckFuture, so closePeerConnection can cancel
    // them; each call overwrites the handle, and immediate runs are not tracked.
    if (delayInMs > 0) {
      CallLogger.debug("Delay %d milliseconds to get stats for certificate check", delayInMs);
      certificateCheckFuture =
          executor.schedule(getStatsRunnable, delayInMs, TimeUnit.MILLISECONDS);
    } else {
      executor.execute(getStatsRunnable);
    }
  }

  /**
   * Create the PeerConnection.
   */
  public void init() {
    // Unlike most methods this runs directly on the caller's thread, which must be the WebRTC
    // thread, and it must be called once before any other operation can reach the connection.
    WebRtcThreads.checkIsOnWebRtcThread();

    if (closed) {
      CallLogger.error("Error: trying to init a closed PeerConnectionAdapter");
      return;
    }

    // A second call would replace a live connection, so it is refused.
    if (peerConnection != null) {
      CallLogger.error("peer connection has been created, can not be created twice");
      return;
    }

    startTimestamp = Clock.now();

    PeerConnectionFactoryWrapper peerConnectionFactory = factoryProvider.getFactory();
    if (peerConnectionFactory == null) {
      CallLogger.error("PeerConnectionFactory is null");
      return;
    }

    // Uses the preference given to the constructor.
    RtcConfigOptions rtcConfig = getRtcConfig(networkPreference, peerConnectionFactory);
    if (rtcConfig == null) {
      return;
    }

    // Create peer connection.
    peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, this);
    // The local stream is built even when createPeerConnection returns null; it is then simply
    // never added.
    MediaStreamWrapper mediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");

    WebRtcThreads.checkIsOnWebRtcThread();
    WebRtcThreads.checkIsOnWebRtcThread();

    // add audio constraint
    SdpMediaConstraints sdpMediaConstraints = peerConnectionFactory.createMediaConstraints();
    // These constraints configure the audio source, not the offer or answer.
    if (AudioFlags.intelligibilityEnhancerEnabled.get()) {
      sdpMediaConstraints.add("intelligibilityEnhancer", "true");
    }
    if (AudioFlags.audioNetworkAdaptorEnabled.get()) {
      // The adaptor configuration is added only when the adaptor is on and at least one of its
      // bitrate or frame-length features is enabled.
      if (AudioFlags.adaptorBitrateEnabled.get() || AudioFlags.adaptorFrameLengthEnabled.get()) {
        sdpMediaConstraints.add("googAudioNetworkAdaptorConfig",
                peerConnectionFactory.getAudioNetworkAdaptorConfig());
      }
    }

    // Source, track, stream and connection are chained; a null source or track ends setup without
    // an error log, leaving a connection with no local audio.
    AudioSourceWrapper audioSource =
        peerConnectionFactory.createAudioSource(sdpMediaConstraints);
    AudioTrackWrapper audioTrack =
        audioSource != null
            ? peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource)
            : null;
    if (audioTrack != null) {
      mediaStream.addTrack(audioTrack);
      if (peerConnection != null) {
        peerConnection.addStream(mediaStream);
      }
    }
  }

  /**
   * Also false when no connection exists, because getIceConnectionState then returns 0.
   */
  private boolean isIceConnected() {
    int iceConnectionState = getIceConnectionState();
    // 3 and 4 are the connected and completed ICE connection states.
    return iceConnectionState == 3
        || iceConnectionState == 4;
  }

  private void notifySdpAvailable () {
    CallLogger.debug("notify availability of SDP from webRTC");
    synchronized (sdpLock) {
      // notifyAll wakes every waiter, and each one rechecks localSdp itself.
      sdpLock.notifyAll();
    }
  }

  @Override
  public void onCreateSuccess(SdpDescription sdp) {
    // Called by WebRTC after createOffer or createAnswer; any Throwable is logged and reported
    // rather than thrown back into WebRTC.
    try {
      if (closed) {
        return;
      }
      // Only the first created description is accepted until restartIceConnection clears localSdp.
      if (localSdp != null) {
        CallLogger.error("created multiple sdp, ignore it");
        callEventListener.onError(6);
        return;
      }

      if (sdp == null || TextUtils.isEmpty(sdp.getDescription())) {
        callEventListener.onError(7);
      } else {
        // updateSdp returns null when parsing fails, and setLocalDescription then logs and returns
        // without setting anything.
        String updatedString = updateSdp(sdp.getDescription());
        setLocalDescription(sdp.getType(), updatedString);
      }

    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onCreateSuccess");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }


  @Override
  public void onSetSuccess() {
    // Called after either a local or a remote description has been set, so the existing
    // descriptions show which one it was.
    try {
      if (closed) {
        return;
      }
      if (!originating) {
        // On a terminating call, a missing local description means the remote offer was just
        // applied, so an answer is created.
        if (getLocalDescription() == null) {
          CallLogger.debug("Remote SDP set succesfully for terminating call.");
          createAnswer();
        } else {
          CallLogger.debug("Local SDP set succesfully for terminating call.");
        }
      } else {
        if (getRemoteDescription() == null) {
          CallLogger.debug("Local SDP set succesfully for originating call.");
        } else {
          CallLogger.debug("Remote SDP set succesfully for originating call.");
        }
      }
      // The bitrate limits are reapplied after every successful set.
      setAudioBitrate();
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onSetSuccess");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onCreateFailure(String error) {
    try {
      // Only the error code reaches the listener; the WebRTC error text is dropped.
      callEventListener.onError(3);
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onCreateFailure");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onSetFailure(String error) {
    try {
      // Only the error code reaches the listener; the WebRTC error text is dropped.
      callEventListener.onError(2);
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onSetFailure");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onIceCandidate(final IceCandidateWrapper candidate) {
    try {
      // Candidates containing the loopback address are not logged; nothing here forwards
      // candidates elsewhere.
      if (!candidate.getSdp().contains("127.0.0.1")) {
        CallLogger.debug("Received Candidate: " + candidate.getSdpMLineIndex() + "#" + candidate.getSdpMid() + "#" + candidate.getSdp());
      }
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onIceCandidate");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onIceCandidatesRemoved(final IceCandidateWrapper[] candidates) {
    try {
      for (IceCandidateWrapper candidate: candidates) {
        CallLogger.debug("Removed Candidate: " + candidate.getSdp());
      }
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onIceCandidatesRemoved");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onSignalingChange(int newState) {
    try {
      CallLogger.debug("SignalingState: " + newState);
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onSignalingChange");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onRenegotiationNeeded() {
  }

  @Override
  public void onIceConnectionChange(final int newState) {
    try {
      int state = getIceConnectionState();
      CallLogger.debug("PeerConnState: " + state + " IceConnectionState: " + newState);
      // Each change to state 3, which isIceConnected treats as connected, schedules a stats-based
      // check of the remote certificate when the flag is on; the delay comes from a flag or is 0.
      if (newState == 3 && WebRtcFlags.checkRemoteCertificate.get()) {
        int delay = WebRtcFlags.delayCertificateCheck.get() ? WebRtcFlags.certificateCheckDelayMs.get() : 0;
        getStats(
            (certificateInfo) -> {
              if (!CertificateValidator.isValid(certificateInfo)) {
                CallLogger.error("the remote certificate is not valid, stop the IMS call and fallback to CS call");
                // A failed check is reported as an error code, asynchronously and after the state
                // change below was already delivered.
                callEventListener.onError(1);
              } else {
                CallLogger.info("the remote certificate is valid");
              }
            },
            delay);
      }
      // The listener gets every new state, whether or not a certificate check was started.
      callEventListener.onIceConnectionStateChanged(newState);
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onIceConnectionChange");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onIceConnectionReceivingChange(boolean receiving) {
    try {
      CallLogger.debug("IceConnectionReceiving changed to " + receiving);
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onIceConnectionReceivingChange");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onIceGatheringChange(int newState) {
    try {
      CallLogger.debug("IceGatheringState: " + newState);
      // Waiters in getLocalSdpAndWait are woken when gathering reaches state 3, but they keep
      // waiting if localSdp is still null.
      if (newState == 3) {
        CallLogger.debug("Notify since all candidates have been gathered");
        notifySdpAvailable();
      }
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onIceGatheringChange");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onAddStream(final MediaStreamWrapper stream) {
    try {
      CallLogger.debug("onAddStream stream: " + stream);
      callEventListener.onRemoteStreamAdded();
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onAddStream");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onAddTrack(final RtpReceiverWrapper rtpReceiver,
                         final MediaStreamWrapper[] mediaStreams) {
    try {
      CallLogger.debug("onAddTrack rtpReceiver: " + rtpReceiver);
      // Forwards this receiver's events to the call event listener through an adapter.
      rtpReceiver.setObserver(new RtpReceiverCallbackAdapter(callEventListener));
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onAddTrack");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onRemoveStream(final MediaStreamWrapper stream) {
    try {
      CallLogger.debug("onRemoveStream stream: " + stream);
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onRemoveStream");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  @Override
  public void onDataChannel(final DataChannelWrapper dc) {
    try {
      CallLogger.warn(
          "Peerconnection error: Not using data channels, but got "
              + dc.getLabel());
    } catch (Throwable t) {
      CallLogger.exception(t, "exception in onDataChannel");
      PeerConnectionClient.sendWebRtcSilentFeedback(context, t);
    }
  }

  /**
   * Runs on the executor from close, and is the only place that sets closed.
   */
  private void closePeerConnection() {
    CallLogger.info("closing peerconnection");

    // Close ScheduledFutures so that the runnables are not called after the connection is closed.
    if (pcStatsFuture != null) {
      pcStatsFuture.cancel(true);
      pcStatsFuture = null;
    }
    if (audioStatsFuture != null) {
      audioStatsFuture.cancel(true);
      audioStatsFuture = null;
    }
    if (certificateCheckFuture != null) {
      certificateCheckFuture.cancel(true);
      certificateCheckFuture = null;
    }
    if (peerConnection != null) {
      // close is called before dispose, and the field is then cleared so later readers see no
      // connection.
      peerConnection.close();
      peerConnection.dispose();
      peerConnection = null;
    } else {
      CallLogger.warn("peerConnection is null when trying to close");
    }
    closed = true;
    CallLogger.info("peerconnection closed");

    // Recreate the factory so that the audio output file gets saved.
    if (AudioFlags.saveAudioOutputFile.get() && connectionRegistry.isEmpty()) {
      CallLogger.info("recreatePeerConnectionFactory to save the audio output file");
      factoryProvider.recreatePeerConnectionFactory();
    }

    // The listener is told about the close even when no connection had been created.
    callEventListener.onClosed();
  }

  @Override
  public void sendDtmfTone(char tone, int duration, int gap) {
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          if (peerConnection == null) {
            CallLogger.error("peerConnection is null");
            return;
          }
          List<RtpSenderWrapper> senders = peerConnection.getSenders();
          if (senders == null) {
            CallLogger.error("Sender list is null");
            return;
          }
          RtpSenderWrapper audioSender = null;
          // The first sender whose track is not video is treated as the audio sender, and each
          // track is assumed to be non-null.
          for (RtpSenderWrapper sender : senders) {
            MediaTrack mediaTrack = sender.getTrack();
            if (!"video".equals(mediaTrack.getKind())) {
              audioSender = sender;
              break;
            }
          }
          if (audioSender == null) {
            CallLogger.error("audio sender is null");
            return;
          }
          DtmfSenderWrapper dtmfSender = new DtmfSenderWrapper(audioSender.sender.dtmf());
          DtmfSender sender = dtmfSender.dtmfSender;
          // Both a missing DTMF sender and one that cannot insert tones end the task with an error
          // log.
          if (sender == null || !sender.canInsertDtmf()) {
            CallLogger.error("unable to insert DTMF");
            return;
          }
          // Each call sends a single tone; duration and gap go straight to insertDtmf, which takes
          // them in milliseconds.
          String tones = String.valueOf(tone);
          DtmfSender insertingSender = dtmfSender.dtmfSender;
          if (insertingSender != null) {
            insertingSender.insertDtmf(tones, duration, gap);
          }
        });
  }

  @Override
  public void setAudioBitrate() {
    executor.execute(
        () -> {
          // There is no closed check; after close the field is null, and the task returns here.
          PeerConnectionWrapper connection = peerConnection;
          if (connection == null) {
            return;
          }
          List<RtpSenderWrapper> senders = connection.getSenders();
          if (senders == null || senders.isEmpty()) {
            CallLogger.error("Peer connection doesn't have any audio sender");
            return;
          }

          final int minBitrate = audioBitrateConfig.getMinBitrate();
          final int maxBitrate = audioBitrateConfig.getMaxBitrate();
          // When neither bound is positive, nothing is changed.
          if (minBitrate <=0 && maxBitrate <= 0) {
            CallLogger.info("Audio bitrates are not set");
            return;
          }

          // e.g. min 8000 with max 0 is rejected here, while min 0 with max 32000 passes and sets
          // only the maximum.
          if (minBitrate > maxBitrate) {
            CallLogger.critical("Audio min bitrate should not be bigger than audio max bitrate");
            return;
          }
          // Only the first sender's encodings are changed.
          RtpSenderWrapper sender = senders.get(0);
          RtpParametersWrapper parameters =
              new RtpParametersWrapper(sender.sender.getParameters());
          parameters.getEncodings();
          List<RtpEncodingWrapper> encodings = parameters.getEncodings();
          for (int i = 0, n = encodings.size(); i < n; i++) {
            RtpEncodingWrapper encoding = encodings.get(i);
            if (minBitrate > 0) {
              encoding.encoding.minBitrateBps = minBitrate;
            }
            // The maximum is always written, and the minimum only when it is positive.
            encoding.encoding.maxBitrateBps = maxBitrate;
          }
          // setParameters reports success as a boolean; a failure is only logged.
          if (sender.sender.setParameters(parameters.parameters)) {
            CallLogger.info(
                "Audio bitrate is set to min: %s, max: %s",
                minBitrate, maxBitrate);

          } else {
            CallLogger.error("Failed to set audio bitrate to min: %s, max: %s",
                minBitrate, maxBitrate);
          }
        });
  }

  /**
   * Set playout on/off.
   *
   * @param enable If true, enable playout. If false, disable playout.
   */
  @Override
  public void setAudioPlayout(final boolean enable) {
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          // Do not disable audio playout while ice is connected.
          if (!enable && isIceConnected()) {
            CallLogger.critical("can not disable audio playout after session started");
            return;
          }
          CallLogger.debug("set audio playout: " + enable);
          if (peerConnection != null) {
            peerConnection.setAudioPlayout(enable);
          } else {
            CallLogger.error("peerConnection is null");
          }
        });
  }

  /**
   * Enable/disable audio receiver.
   *
   * @param enable If true, enable receiver. If false, disable receiver.
   */
  @Override
  public void setAudioReceiverEnabled(final boolean enable) {
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          PeerConnectionWrapper connection = peerConnection;
          if (connection == null) {
            CallLogger.error("peerConnection is null");
            return;
          }

          final String mediaType = "audio";

          // The flag is recorded before the receivers are checked, so it reflects the request even
          // if the receiver list is null.
          audioReceiverEnabled = enable;
          CallLogger.debug("set audio receiver enabled: " + enable);
          List<RtpReceiverWrapper> receivers = connection.getReceivers();
          if (receivers != null) {
            for (RtpReceiverWrapper receiver : receivers) {
              MediaTrack mediaTrack = receiver.getTrack();
              // Every non-video track with a track present is switched, not just the first.
              if (mediaTrack != null
                  && !"video".equals(mediaTrack.getKind())) {
                mediaTrack.setEnabled(enable);
                CallLogger.debug(mediaType + " receiver enabled flag is set");
              }
            }
          }
        });
  }


  /**
   * Set recording on/off.
   *
   * @param enable If true, enable recording. If false, disable recording.
   */
  @Override
  public void setAudioRecording(final boolean enable) {
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          // Do not disable audio recording while ice is connected.
          if (!enable && isIceConnected()) {
            CallLogger.critical("can not disable audio recording after session started");
            return;
          }
          CallLogger.debug("set audio recording: " + enable);
          if (peerConnection != null) {
            peerConnection.setAudioRecording(enable);
          } else {
            CallLogger.error("peerConnection is null");
          }
        });
  }

  @Override
  public void setAudioSenderEnabled(final boolean enable) {
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          PeerConnectionWrapper connection = peerConnection;
          if (connection == null) {
            CallLogger.error("peerConnection is null");
            return;
          }

          final String mediaType = "audio";

          // Recorded before the sender list is checked, so isAudioSenderEnabled reflects the
          // request even when no senders exist.
          audioSenderEnabled = enable;
          CallLogger.debug("set audio sender enabled: " + enable);
          List<RtpSenderWrapper> senders = connection.getSenders();
          if (senders == null) {
            CallLogger.error("Sender list is null");
            return;
          }
          for (RtpSenderWrapper sender : senders) {
            MediaTrack mediaTrack = sender.getTrack();
            // Every non-video sender track is switched, and each sender is assumed to have a
            // track.
            if (!"video".equals(mediaTrack.getKind())) {
              mediaTrack.setEnabled(enable);
              CallLogger.debug(mediaType + " sender enabled flag is set");

            }
          }
        });
  }

  public void setConfiguration(RtcConfigOptions rtcConfig) {
    // Applies a caller-built configuration unchanged, unlike switchNetworkInterface, which builds
    // one.
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          if (peerConnection == null) {
            CallLogger.error("peerConnection is null");
            return;
          }
          peerConnection.setConfiguration(rtcConfig);
        });
  }

  public void setLocalDescription(int type, String sdp) {
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          if (sdp == null) {
            CallLogger.error("sdp is null when setting local description");
            return;
          }
          if (peerConnection != null) {
            // localSdp is written below even when no description could be created, so waiters are
            // woken but keep waiting on a null value.
            SdpDescription description = peerConnection.createSessionDescription(type, sdp);
            if (description != null) {
              peerConnection.setLocalDescription(this, description);
            }

            // Notify threads waiting for the local sdp in getLocalSdpAndWait.
            localSdp = description;
            notifySdpAvailable();

          } else {
            CallLogger.error("peerConnection is null");
          }
        });
  }

  public void setRemoteDescription(int type, String sdp) {
    // The outcome arrives in onSetSuccess or onSetFailure; on a terminating call, success leads to
    // createAnswer.
    executor.execute(
        () -> {
          if (closed) {
            return;
          }
          if (sdp == null) {
            CallLogger.error("sdp is null when setting remote description");
            return;
          }
          CallLogger.debug("Peerconnection setRemoteDescription: \n%s", sdp);
          if (peerConnection != null) {
            SdpDescription description = peerConnection.createSessionDescription(type, sdp);
            if (description != null) {
              peerConnection.setRemoteDescription(this, description);
            }

          } else {
            CallLogger.error("peerConnection is null");
          }
        });
  }

  @Override
  public void restartIceConnection() {
    // Allow the localSdp to be regenerated when the local description is set after the ice restart.
    localSdp = null;
    // Requests an offer with the IceRestart constraint; its result passes the localSdp check in
    // onCreateSuccess because the field was cleared first.
    executor.execute(
        () -> {
              sendOffer(true);
        });
  }

  @Override
  public void setRemoteSdp(String sdp, int type) {
    CallLogger.debug("Setting remoteSDP");
    // The description is only queued here, while the parsing below runs at once on the calling
    // thread.
    setRemoteDescription(type, sdp);
    PcStatsObserver pcStatsLogger = pcStatsObserver;
    // The remote ICE ufrag is recorded only when stats were enabled; a parse failure reports an
    // error code, but the queued description is still applied.
    if (pcStatsLogger != null && sdp != null) {
      SdpDocument remoteSdpData;
      try {
        remoteSdpData = SdpParser.parse(sdp);
        SdpIceInfo remoteSdpIceInfo = remoteSdpData.iceInfo;
        if (remoteSdpIceInfo != null) {
          pcStatsLogger.remoteIceUfrag = remoteSdpIceInfo.ufrag;
        }
      } catch (SdpParseException parseException) {
        callEventListener.onError(4);
      }
    }
  }

  @Override
  public void startOriginating() {
    // Sends a plain offer without ICE restart; the result flows through onCreateSuccess into
    // setLocalDescription.
    executor.execute(
        () -> {
          sendOffer(false);
        });
  }

  @Override
  public void startRtcEventLog(final int maxLogSizeInBytes, final String filename) {
    executor.execute(
        () -> {
          // Only one event logger exists at a time; further starts are ignored until
          // stopRtcEventLog clears it.
          if (rtcEventLogger != null) {
            return;
          }
          PeerConnectionWrapper connection = peerConnection;
          if (connection == null) {
            CallLogger.critical("PeerConnection is null");
            return;
          }
          rtcEventLogger = new RtcEventLogger(context, connection, filename);
          RtcEventLogger eventLogger = rtcEventLogger;
          CallLogger.debug("Starting RTCEventLog dump to file: %s", eventLogger.fileName);
          // The first log file is named after the file name with "_start" appended, with size
          // capped by the caller's limit.
          eventLogger.startLog(
              RtcEventLogger.getLogDirectory(eventLogger.context, eventLogger.fileName),
              String.valueOf(eventLogger.fileName).concat("_start"),
              maxLogSizeInBytes);
        });
  }

  @Override
  public void updateCallId(String callId) {
    // Has effect only after enableStats created the observer, and it runs on the caller's thread.
    if (pcStatsObserver != null) {
        pcStatsObserver.callId = callId;
    }
  }

  @Override
  public void startWebRtcFileRotatingLogSink(String callId) {
      executor.execute(() -> {
        if (WebRtcFlags.sessionLoggingEnabled.get()) {
          PeerConnectionFactoryWrapper peerConnectionFactory = factoryProvider.getFactory();
          if (peerConnectionFactory == null) {
            CallLogger.error("PeerConnectionFactory is null");
            return;
          }
          WebRtcLogSession logSession = new WebRtcLogSession(context, callId);
          WebRtcThreads.checkIsOnWebRtcThread();
          // A new session is refused only while an existing one still has a sink.
          if (webRtcLogSession != null && webRtcLogSession.logSink != null) {
            CallLogger.error("WebRTC logs is already saving");
            return;
          }
          // The session is stored before the call-id and factory checks, so close still processes
          // it when those checks fail, and then logs that the sink is null.
          webRtcLogSession = logSession;
          if (TextUtils.isEmpty(logSession.callId)) {
            CallLogger.critical("Cannot save webrtc session log - call-id is empty!");
            return;
          }
          if (!peerConnectionFactory.isInitialized()) {
            CallLogger.critical("peerConnectionFactory is not initialized");
            return;
          }
          String absolutePath =
              WebRtcLogSession.getLogDirectory(logSession.context, logSession.callId).getAbsolutePath();
          CallLogger.debug("Saving webrtc session logs to %s", absolutePath);
          // The sink writes rotated files into the per-call directory, which close later reads
          // back.
          logSession.logSink =
              peerConnectionFactory.createLogSink(absolutePath, WebRtcFlags.logSinkMaxFileSize.get());
        } else {
            CallLogger.debug("webrtc session logging is disabled");
        }
      });
  }

  @Override
  public void stopRtcEventLog() {
    executor.execute(
        () -> {
          if (rtcEventLogger == null) {
            return;
          }
          RtcEventLogger eventLogger = rtcEventLogger;
          // Stops the running log, starts a second log named after the file name with "_end"
          // appended and capped at 500000 bytes, then stops again and clears the field so a new
          // start is allowed.
          eventLogger.peerConnection.stopRtcEventLog();
          eventLogger.startLog(
              RtcEventLogger.getLogDirectory(eventLogger.context, eventLogger.fileName),
              String.valueOf(eventLogger.fileName).concat("_end"),
              500000);
          eventLogger.peerConnection.stopRtcEventLog();
          CallLogger.debug("RTC event log stopped.");
          rtcEventLogger = null;
        });
  }

  /** Switch the network interface due to a possible network change. */
  @Override
  public void switchNetworkInterface(int networkPreference) {
    executor.execute(
      () -> {
        // Has no closed check; after close the connection is null, and the configuration is built
        // but not applied.
        final PeerConnectionFactoryWrapper peerConnectionFactory = factoryProvider.getFactory();
        if (peerConnectionFactory == null) {
          CallLogger.error("PeerConnectionFactory is null");
          return;
        }
        // Builds a fresh configuration with the new preference; the stored networkPreference field
        // is not updated.
        RtcConfigOptions rtcConfig = getRtcConfig(networkPreference, peerConnectionFactory);
        if (rtcConfig == null) {
          return;
        }
        if (peerConnection != null) {
          peerConnection.setConfiguration(rtcConfig);
        }
      });
  }

  /**
   * Keeps only the chosen codecs in the first audio media section, optionally renumbers DTMF and
   * adds a bandwidth line, then serializes the document; on any failure it reports an error code
   * and returns null.
   */
  public String updateSdp(String sdp) {
    SdpDocument sdpData;
    try {
      sdpData = SdpParser.parse(sdp);
      MediaDescription mediaDescription = null;
      for (MediaDescription description : sdpData.mediaDescriptions) {
        if (description.mediaType == MediaType.AUDIO) {
          mediaDescription = description;
          break;
        }
      }
      if (mediaDescription == null) {
        CallLogger.error("Unable to parse SDP, mediaDescription is null.");
        callEventListener.onError(5);
        return null;
      }

      List<SdpAttribute> sdpAttributes = mediaDescription.attributes;
      // An originating call uses the default codec list unless the flag selects the configured
      // codec plus DTMF; a terminating call always uses the configured codec plus DTMF.
      List<CodecSpec> codecSpecs =
          originating
              ? (AudioFlags.useSelectedCodecsWhenOriginating.get()
                  ? Arrays.asList(createCodec(AudioFlags.codecIndex.get()), new DtmfCodec())
                  : Arrays.asList(CodecDefaults.DEFAULT_CODECS))
              : Arrays.asList(createCodec(AudioFlags.codecIndex.get()), new DtmfCodec());

      CallLogger.debug("MediaDescription: " + mediaDescription);
      List<Integer> payloads = new ArrayList<>();
      // Payloads follow codec-list order, not SDP order; every rtpmap with a matching name and
      // clock rate is added, e.g. the selected codec on 96 and DTMF on 101 give [96, 101].
      for (CodecSpec codecSpec : codecSpecs) {
        for (SdpAttribute attribute : sdpAttributes) {
          if (attribute.value != null && attribute.isRtpMap()) {
            PayloadTypeMapping mapping = PayloadTypeMapping.fromAttribute(attribute);
            if (mapping.encodingName.equals(codecSpec.encodingName)
                && mapping.clockRate == codecSpec.clockRate) {
              payloads.add(mapping.payloadType);
            }
          }
        }
      }

    // Runs only when a configured DTMF payload type is enabled and is not already selected.
    if (WebRtcFlags.useDtmfPayloadType.get() && !payloads.contains(WebRtcFlags.dtmfPayloadType.get())) {
      // Replace the payload type of the DTMF codec with the configured one.
      DtmfCodec dtmfCodec = new DtmfCodec();
        List<SdpAttribute> newSdpAttributes = new ArrayList<>();
        for (SdpAttribute attribute : sdpAttributes) {
          if (attribute.isRtpMap()) {
            PayloadTypeMapping mapping = PayloadTypeMapping.fromAttribute(attribute);
            if (mapping.encodingName.equals(dtmfCodec.encodingName)
                && mapping.clockRate == dtmfCodec.clockRate) {
              String value = attribute.value;
              if (value != null) {
                // An rtpmap value starts with the payload type and a space, so the remainder is
                // kept and prefixed with the configured type, e.g. "101 <name>/8000" with 126
                // configured becomes "126 <name>/8000".
                int indexOfSpace = value.indexOf(' ');
                if (indexOfSpace > 0) {
                  // The Integer cast makes remove delete by value rather than by index; the new
                  // type is appended to the end of the list.
                  payloads.remove((Integer) mapping.payloadType);
                  payloads.add((Integer) WebRtcFlags.dtmfPayloadType.get());
                  value = WebRtcFlags.dtmfPayloadType.get() + value.substring(indexOfSpace);
                  attribute = new SdpAttribute(attribute.name, value);
                }
              }
            }
          }
          newSdpAttributes.add(attribute);
        }
        // The parsed attribute list is replaced in place, so the rebuilt media section sees the
        // renumbered entries.
        sdpAttributes.clear();
        sdpAttributes.addAll(newSdpAttributes);
      }

      // Rebuild the media description with the selected payload types.
      Integer[] payloadArray = payloads.toArray(new Integer[payloads.size()]);
      // The payload array becomes the media line's format list, while every original attribute is
      // kept, including rtpmaps for codecs that were not selected.
      MediaDescription newMediaDescription =
          new MediaDescription(mediaDescription.mediaType,
              mediaDescription.port, mediaDescription.protocol, payloadArray, sdpAttributes);
      newMediaDescription.connection = mediaDescription.connection;

      if (AudioFlags.bandwidthAttributeEnabled.get()) {
        final int maxBitrate = audioBitrateConfig.getMaxBitrate();
        // The bitrate is converted from bps to kbps by integer division, e.g. 32000 gives 32, and
        // any value below 1000 gives 0.
        if (maxBitrate > 0) {
            newMediaDescription.bandwidth =
                    new BandwidthAttribute("AS", maxBitrate / 1000);
        }
      }

      // Swaps the rebuilt section into the parsed document before it is serialized back to SDP
      // text.
      sdpData.replaceMediaDescription(newMediaDescription);
      return sdpData.serialize();

    } catch (SdpParseException e) {
      CallLogger.exception(e, "unable to parse SDP");
      callEventListener.onError(5);
    }
    return null;
  }

  /** Returns the peer connection, or null if it was not created or is closed. */
  PeerConnectionWrapper getPeerConnection() {
    return peerConnection;
  }

  public long getStartTimestamp() {
    // 0 until init has run.
    return startTimestamp;
  }

  PcStatsObserver getPcStatsObserver() {
    return pcStatsObserver;
  }

  @Override
  public boolean isAudioReceiverEnabled() {
    return audioReceiverEnabled;
  }

  @Override
  public boolean isAudioSenderEnabled() {
    return audioSenderEnabled;
  }

  @Override
  public boolean isClosed() {
    return closed;
  }
}
