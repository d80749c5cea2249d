// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): a peer connection.
// It writes its offers and answers from its local audio track and the factory's codecs (an answer
// keeps the codecs both sides share), gathers one host candidate on the loopback address, connects
// once both descriptions are set, and counts the RTP it would send and receive over time.
package org.webrtc;

import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A connection to one remote peer. */
public class PeerConnection {
  public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

  public enum IceGatheringState { NEW, GATHERING, COMPLETE }

  public enum SignalingState {
    STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
  }

  public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

  public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

  public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

  public enum CandidateNetworkPolicy { ALL, LOW_COST }

  public enum TcpCandidatePolicy { ENABLED, DISABLED }

  public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

  public enum KeyType { RSA, ECDSA }

  public enum AdapterType { UNKNOWN, ETHERNET, WIFI, CELLULAR, VPN, LOOPBACK }

  /** A STUN or TURN server; this stand-in reaches none. */
  public static class IceServer {}

  /** How the connection gathers and uses candidates. */
  public static class RTCConfiguration {
    public List<IceServer> iceServers;
    public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
    public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
    public IceTransportsType iceTransportsType = IceTransportsType.ALL;
    public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
    public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
    public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
    public KeyType keyType = KeyType.ECDSA;
    public Boolean enableDtlsSrtp;
    public boolean disableIpv6;
    public Integer iceCheckIntervalStrongConnectivityMs;
    public Integer iceCheckMinInterval;
    public AdapterType networkPreference = AdapterType.UNKNOWN;

    public RTCConfiguration(List<IceServer> iceServers) {
      this.iceServers = iceServers;
    }
  }

  /** Hears the connection's events. */
  public interface Observer {
    void onSignalingChange(SignalingState newState);

    void onIceConnectionChange(IceConnectionState newState);

    void onIceConnectionReceivingChange(boolean receiving);

    void onIceGatheringChange(IceGatheringState newState);

    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    void onAddStream(MediaStream stream);

    void onRemoveStream(MediaStream stream);

    void onRenegotiationNeeded();

    void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
  }

  private static final String TAG = "PeerConnection";
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final int PACKET_MS = 20;

  private final Observer observer;
  private final long sessionId = Math.abs(RANDOM.nextLong());
  private final String fingerprint = randomFingerprint();
  private final List<MediaStream> localStreams = new ArrayList<>();
  private final List<RtpSender> senders = new ArrayList<>();
  private final List<RtpReceiver> receivers = new ArrayList<>();
  private RTCConfiguration config;
  private int version;
  private String localUfrag;
  private String localPwd;
  private volatile SessionDescription localDescription;
  private volatile SessionDescription remoteDescription;
  private volatile SignalingState signalingState = SignalingState.STABLE;
  private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
  private IceCandidate localCandidate;
  private String connectedUfrags;
  private boolean playout = true;
  private boolean recording = true;
  private long lastTickMs;
  private long sentMs;
  private long sentBytes;
  private long receivedMs;
  private long receivedBytes;
  private FileOutputStream eventLog;
  private int eventLogLimit;

  PeerConnection(RTCConfiguration config, Observer observer) {
    this.config = config;
    this.observer = observer;
  }

  public synchronized boolean addStream(MediaStream stream) {
    localStreams.add(stream);
    for (AudioTrack track : stream.audioTracks) {
      senders.add(new RtpSender(this, track, Math.abs(RANDOM.nextInt())));
    }
    return true;
  }

  public synchronized List<RtpSender> getSenders() {
    return new ArrayList<>(senders);
  }

  public synchronized List<RtpReceiver> getReceivers() {
    return new ArrayList<>(receivers);
  }

  public SessionDescription getLocalDescription() {
    return localDescription;
  }

  public SessionDescription getRemoteDescription() {
    return remoteDescription;
  }

  public IceConnectionState iceConnectionState() {
    return iceConnectionState;
  }

  public SignalingState signalingState() {
    return signalingState;
  }

  /**
   * This stub always accepts the new configuration and returns true, unlike WebRTC, which refuses
   * changes to some fields, such as the bundle policy, once the connection has been made.
   */
  public synchronized boolean setConfiguration(RTCConfiguration newConfig) {
    tick();
    config = newConfig;
    logEvent("config network " + networkType());
    return true;
  }

  /**
   * Here playout only decides whether received audio is counted in the stats, and recording does
   * the same for sent audio; WebRTC turns the audio device's playout or recording on and off.
   */
  public synchronized void setAudioPlayout(boolean enable) {
    tick();
    playout = enable;
  }

  public synchronized void setAudioRecording(boolean enable) {
    tick();
    recording = enable;
  }

  /**
   * This stub hands the offer to the observer before the method returns, unlike WebRTC, which
   * delivers it later on its signaling thread. Callers here can therefore read the created
   * description right after the call.
   */
  public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
    if (signalingState == SignalingState.CLOSED) {
      sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
      return;
    }
    if (localUfrag == null || constraints.isTrue("IceRestart")) {
      localUfrag = randomToken(4);
      localPwd = randomToken(24);
    }
    List<PeerConnectionFactory.Codec> codecs = new ArrayList<>();
    for (PeerConnectionFactory.Codec codec : PeerConnectionFactory.AUDIO_CODECS) {
      codecs.add(codec);
    }
    String direction = direction(!localAudioTracks().isEmpty(),
        constraints.isTrue("OfferToReceiveAudio") || !localAudioTracks().isEmpty());
    sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
        writeSdp(codecs, direction, "actpass")));
  }

  public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
    if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
      sdpObserver.onCreateFailure("CreateAnswer called in wrong state: " + signalingState);
      return;
    }
    if (localUfrag == null || !remoteSdp().ufrag.equals(connectedRemoteUfrag())) {
      localUfrag = randomToken(4);
      localPwd = randomToken(24);
    }
    ParsedSdp offer = remoteSdp();
    List<PeerConnectionFactory.Codec> shared = new ArrayList<>();
    for (int i = 0; i < offer.payloadTypes.size(); i++) {
      for (PeerConnectionFactory.Codec codec : PeerConnectionFactory.AUDIO_CODECS) {
        if (offer.rtpmaps.get(i) != null && codec.matches(offer.rtpmaps.get(i))) {
          shared.add(new PeerConnectionFactory.Codec(
              offer.payloadTypes.get(i), offer.rtpmaps.get(i), codec.bitrateBps));
        }
      }
    }
    if (shared.isEmpty()) {
      sdpObserver.onCreateFailure("No codec in common with the offer");
      return;
    }
    String direction = direction(!localAudioTracks().isEmpty() && offer.receives(),
        offer.sends());
    sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
        writeSdp(shared, direction, "active")));
  }

  /**
   * The observer hears of success or failure before the method returns, unlike WebRTC, where the
   * outcome arrives asynchronously. Candidate gathering and connecting also run at once, on the
   * caller's thread.
   */
  public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    synchronized (this) {
      SignalingState next = nextState(sdp.type, true);
      if (next == null || parse(sdp.description) == null) {
        sdpObserver.onSetFailure("Failed to set local " + sdp.type + " sdp in state " + signalingState);
        return;
      }
      localDescription = sdp;
      signalingState = next;
    }
    sdpObserver.onSetSuccess();
    logEvent("local description " + sdp.type);
    observer.onSignalingChange(signalingState);
    gather();
    connectIfReady();
  }

  public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    ParsedSdp remote = parse(sdp.description);
    boolean newTrack;
    synchronized (this) {
      SignalingState next = nextState(sdp.type, false);
      if (next == null || remote == null || remote.ufrag == null) {
        sdpObserver.onSetFailure("Failed to set remote " + sdp.type + " sdp in state " + signalingState);
        return;
      }
      remoteDescription = sdp;
      signalingState = next;
      newTrack = remote.sends() && receivers.isEmpty();
      if (newTrack) {
        receivers.add(new RtpReceiver(new MediaStreamTrack(randomToken(8), "audio")));
      }
    }
    sdpObserver.onSetSuccess();
    logEvent("remote description " + sdp.type);
    observer.onSignalingChange(signalingState);
    if (newTrack) {
      MediaStream stream = new MediaStream(remote.streamId);
      observer.onAddTrack(receivers.get(0), new MediaStream[] {stream});
      observer.onAddStream(stream);
    }
    connectIfReady();
  }

  /**
   * The report reaches the callback before this returns, unlike WebRTC, which delivers it
   * asynchronously. Byte and packet counts are derived from elapsed time and the codec bitrate,
   * while audio level, loss, jitter and round-trip time are fixed at zero.
   */
  public void getStats(RTCStatsCollectorCallback callback) {
    callback.onStatsDelivered(buildReport());
  }

  /** Starts the RTC event log into the file, up to the size given. */
  public synchronized boolean startRtcEventLog(File file, int maxSizeBytes) {
    if (eventLog != null) {
      return false;
    }
    try {
      // This stub writes plain text lines to the file, unlike WebRTC, whose RTC event log is a
      // binary encoded file.
      eventLog = new FileOutputStream(file);
    } catch (IOException e) {
      return false;
    }
    eventLogLimit = maxSizeBytes;
    logEvent("log start signaling " + signalingState + " ice " + iceConnectionState
        + " network " + networkType());
    return true;
  }

  public synchronized void stopRtcEventLog() {
    if (eventLog != null) {
      logEvent("log end");
      try {
        eventLog.close();
      } catch (IOException e) {
        Logging.e(TAG, "RTC event log not closed: " + e);
      }
      eventLog = null;
    }
  }

  public void close() {
    synchronized (this) {
      if (signalingState == SignalingState.CLOSED) {
        return;
      }
      tick();
      signalingState = SignalingState.CLOSED;
      iceConnectionState = IceConnectionState.CLOSED;
    }
    logEvent("closed");
    stopRtcEventLog();
    observer.onSignalingChange(SignalingState.CLOSED);
    observer.onIceConnectionChange(IceConnectionState.CLOSED);
  }

  /**
   * In this stub dispose only closes the connection, while WebRTC's dispose also frees the native
   * connection behind it.
   */
  public void dispose() {
    close();
  }

  /** Writes one event to the RTC event log and the library's log. */
  synchronized void logEvent(String event) {
    Logging.d(TAG, event);
    if (eventLog != null) {
      byte[] line = (SystemClock.elapsedRealtime() + " " + event + "\n").getBytes(StandardCharsets.UTF_8);
      try {
        if (eventLog.getChannel().size() + line.length <= eventLogLimit) {
          eventLog.write(line);
        }
      } catch (IOException e) {
        Logging.e(TAG, "RTC event log write failed: " + e);
      }
    }
  }

  /** The payload type both descriptions agree on for this codec name, or null. */
  synchronized Integer negotiatedPayloadType(String name) {
    ParsedSdp answer = answer();
    if (answer == null) {
      return null;
    }
    for (int i = 0; i < answer.payloadTypes.size(); i++) {
      String rtpmap = answer.rtpmaps.get(i);
      if (rtpmap != null && rtpmap.toLowerCase().startsWith(name.toLowerCase() + "/")) {
        return answer.payloadTypes.get(i);
      }
    }
    return null;
  }

  private SignalingState nextState(SessionDescription.Type type, boolean local) {
    boolean offer = type == SessionDescription.Type.OFFER;
    switch (signalingState) {
      case STABLE:
        return offer ? (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER) : null;
      case HAVE_LOCAL_OFFER:
        return offer && local ? signalingState : !offer && !local ? SignalingState.STABLE : null;
      case HAVE_REMOTE_OFFER:
        return offer && !local ? signalingState : !offer && local ? SignalingState.STABLE : null;
      default:
        return null;
    }
  }

  /**
   * This stub gathers at most one host candidate, on the loopback address with a random port, and
   * none at all for RELAY or NONE. The ICE servers are never contacted, unlike WebRTC, which
   * gathers candidates on the device's real interfaces and through STUN and TURN.
   */
  private void gather() {
    IceCandidate candidate;
    synchronized (this) {
      if (localCandidate != null && localCandidate.sdp.contains(" ufrag " + localUfrag)) {
        return;
      }
      observer.onIceGatheringChange(IceGatheringState.GATHERING);
      candidate = config.iceTransportsType == IceTransportsType.ALL
          || config.iceTransportsType == IceTransportsType.NOHOST
          ? new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 "
              + InetAddress.getLoopbackAddress().getHostAddress() + " " + (49152 + RANDOM.nextInt(16383))
              + " typ host generation 0 ufrag " + localUfrag + " network-id 1")
          : null;
      localCandidate = candidate;
    }
    if (candidate != null) {
      observer.onIceCandidate(candidate);
    }
    observer.onIceGatheringChange(IceGatheringState.COMPLETE);
  }

  /**
   * This stub connects as soon as both descriptions are set, with no connectivity checks. The
   * state goes from CHECKING straight to CONNECTED whenever a local candidate exists, otherwise to
   * FAILED. WebRTC instead checks candidate pairs against the remote side's candidates.
   */
  private void connectIfReady() {
    String ufrags;
    boolean connected;
    synchronized (this) {
      ParsedSdp remote = remoteSdp();
      if (signalingState != SignalingState.STABLE || remote == null || localDescription == null) {
        return;
      }
      ufrags = localUfrag + ":" + remote.ufrag;
      if (ufrags.equals(connectedUfrags)) {
        return;
      }
      tick();
      connectedUfrags = ufrags;
      connected = localCandidate != null;
      iceConnectionState = IceConnectionState.CHECKING;
    }
    observer.onIceConnectionChange(IceConnectionState.CHECKING);
    synchronized (this) {
      iceConnectionState = connected ? IceConnectionState.CONNECTED : IceConnectionState.FAILED;
      lastTickMs = SystemClock.elapsedRealtime();
    }
    logEvent("ice " + iceConnectionState);
    observer.onIceConnectionChange(iceConnectionState);
    observer.onIceConnectionReceivingChange(connected);
    if (connected && remoteSdp().sends() && localSdp().receives()) {
      for (RtpReceiver receiver : getReceivers()) {
        receiver.onPacket();
      }
    }
  }

  /** Counts the media sent and received since the last count, while connected. */
  private synchronized void tick() {
    long now = SystemClock.elapsedRealtime();
    long elapsed = now - lastTickMs;
    lastTickMs = now;
    if (iceConnectionState != IceConnectionState.CONNECTED || elapsed <= 0) {
      return;
    }
    ParsedSdp local = localSdp();
    ParsedSdp remote = remoteSdp();
    PeerConnectionFactory.Codec codec = sendCodec();
    if (codec == null) {
      return;
    }
    if (recording && local.sends() && !senders.isEmpty() && senders.get(0).track().enabled()) {
      sentMs += elapsed;
      sentBytes += (long) senders.get(0).bitrateBps(codec.bitrateBps) * elapsed / 8000;
    }
    if (playout && remote.sends() && local.receives() && !receivers.isEmpty()
        && receivers.get(0).track().enabled()) {
      int bitrate = remote.bandwidthKbps > 0
          ? Math.min(codec.bitrateBps, remote.bandwidthKbps * 1000) : codec.bitrateBps;
      receivedMs += elapsed;
      receivedBytes += (long) bitrate * elapsed / 8000;
    }
  }

  private synchronized RTCStatsReport buildReport() {
    tick();
    long nowUs = SystemClock.elapsedRealtime() * 1000;
    Map<String, RTCStats> stats = new LinkedHashMap<>();
    PeerConnectionFactory.Codec codec = sendCodec();
    String codecId = codec == null ? null : "CO" + codec.payloadType;
    if (codec != null) {
      String[] parts = codec.rtpmap.split("/");
      add(stats, nowUs, "codec", codecId, "payloadType", (long) codec.payloadType,
          "mimeType", "audio/" + parts[0], "clockRate", Long.valueOf(parts[1]));
    }
    if (!senders.isEmpty()) {
      add(stats, nowUs, "outbound-rtp", "OT01", "kind", "audio", "codecId", codecId,
          "packetsSent", sentMs / PACKET_MS, "bytesSent", sentBytes,
          "ssrc", senders.get(0).getParameters().encodings.get(0).ssrc);
      add(stats, nowUs, "media-source", "SA1", "kind", "audio",
          "audioLevel", 0.0, "totalAudioEnergy", 0.0, "totalSamplesDuration", sentMs / 1000.0);
    }
    if (!receivers.isEmpty()) {
      add(stats, nowUs, "inbound-rtp", "IT01", "kind", "audio", "codecId", codecId,
          "packetsReceived", receivedMs / PACKET_MS, "bytesReceived", receivedBytes,
          "packetsLost", 0L, "jitter", 0.0);
    }
    ParsedSdp remote = remoteSdp();
    if (localCandidate != null && remote != null) {
      String[] candidate = localCandidate.sdp.split(" ");
      add(stats, nowUs, "local-candidate", "I" + localUfrag, "address", candidate[4],
          "port", Long.valueOf(candidate[5]), "candidateType", "host", "networkType", networkType(),
          "usernameFragment", localUfrag);
      add(stats, nowUs, "remote-candidate", "I" + remote.ufrag, "candidateType", "prflx",
          "usernameFragment", remote.ufrag);
      boolean connected = iceConnectionState == IceConnectionState.CONNECTED;
      add(stats, nowUs, "candidate-pair", "CP" + localUfrag + "_" + remote.ufrag,
          "localCandidateId", "I" + localUfrag, "remoteCandidateId", "I" + remote.ufrag,
          "state", connected ? "succeeded" : "failed", "nominated", connected,
          "currentRoundTripTime", 0.0);
      Map<String, Object> transport = new LinkedHashMap<>();
      transport.put("selectedCandidatePairId", "CP" + localUfrag + "_" + remote.ufrag);
      transport.put("dtlsState", connected ? "connected" : "new");
      if (dtls()) {
        transport.put("localCertificateId", "CFlocal");
        add(stats, nowUs, "certificate", "CFlocal", "fingerprint", fingerprint,
            "fingerprintAlgorithm", "sha-256");
        if (remote.fingerprint != null) {
          transport.put("remoteCertificateId", "CFremote");
          String[] parts = remote.fingerprint.split(" ");
          add(stats, nowUs, "certificate", "CFremote", "fingerprint", parts[parts.length - 1],
              "fingerprintAlgorithm", parts[0]);
        }
      }
      stats.put("T01", new RTCStats(nowUs, "transport", "T01", transport));
    }
    return new RTCStatsReport(nowUs, stats);
  }

  private static void add(Map<String, RTCStats> stats, long nowUs, String type, String id,
      Object... members) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < members.length; i += 2) {
      if (members[i + 1] != null) {
        map.put((String) members[i], members[i + 1]);
      }
    }
    stats.put(id, new RTCStats(nowUs, type, id, map));
  }

  private String networkType() {
    switch (config.networkPreference) {
      case CELLULAR:
        return config.candidateNetworkPolicy == CandidateNetworkPolicy.LOW_COST ? "wifi" : "cellular";
      case VPN:
        return "vpn";
      case ETHERNET:
        return "ethernet";
      default:
        return "wifi";
    }
  }

  private boolean dtls() {
    return config.enableDtlsSrtp == null || config.enableDtlsSrtp;
  }

  private List<AudioTrack> localAudioTracks() {
    List<AudioTrack> tracks = new ArrayList<>();
    for (MediaStream stream : localStreams) {
      tracks.addAll(stream.audioTracks);
    }
    return tracks;
  }

  private String writeSdp(List<PeerConnectionFactory.Codec> codecs, String direction, String setup) {
    StringBuilder sdp = new StringBuilder();
    StringBuilder formats = new StringBuilder();
    for (PeerConnectionFactory.Codec codec : codecs) {
      formats.append(' ').append(codec.payloadType);
    }
    sdp.append("v=0\r\no=- ").append(sessionId).append(' ').append(++version)
        .append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
    if (config.bundlePolicy == BundlePolicy.MAXBUNDLE) {
      sdp.append("a=group:BUNDLE 0\r\n");
    }
    String streamId = localStreams.isEmpty() ? "-" : localStreams.get(0).getId();
    sdp.append("a=msid-semantic: WMS ").append(streamId).append("\r\n")
        .append("m=audio 9 ").append(dtls() ? "UDP/TLS/RTP/SAVPF" : "RTP/SAVPF").append(formats)
        .append("\r\nc=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n")
        .append("a=ice-ufrag:").append(localUfrag).append("\r\na=ice-pwd:").append(localPwd)
        .append("\r\na=ice-options:trickle\r\n");
    if (dtls()) {
      sdp.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\na=setup:")
          .append(setup).append("\r\n");
    }
    sdp.append("a=mid:0\r\na=").append(direction).append("\r\n");
    if (config.rtcpMuxPolicy == RtcpMuxPolicy.REQUIRE) {
      sdp.append("a=rtcp-mux\r\n");
    }
    for (PeerConnectionFactory.Codec codec : codecs) {
      sdp.append("a=rtpmap:").append(codec.payloadType).append(' ').append(codec.rtpmap).append("\r\n");
      if (codec.rtpmap.startsWith("opus/")) {
        sdp.append("a=fmtp:").append(codec.payloadType).append(" minptime=10;useinbandfec=1\r\n");
      }
    }
    for (RtpSender sender : senders) {
      long ssrc = sender.getParameters().encodings.get(0).ssrc;
      sdp.append("a=ssrc:").append(ssrc).append(" cname:").append(Long.toHexString(sessionId))
          .append("\r\na=ssrc:").append(ssrc).append(" msid:").append(streamId).append(' ')
          .append(sender.track().id()).append("\r\n");
    }
    return sdp.toString();
  }

  private static String direction(boolean send, boolean receive) {
    return send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
  }

  /** What this connection reads back from an SDP: ICE, codecs, direction and certificate. */
  private static final class ParsedSdp {
    String ufrag;
    String fingerprint;
    String direction = "sendrecv";
    String streamId = "default";
    int bandwidthKbps;
    final List<Integer> payloadTypes = new ArrayList<>();
    final List<String> rtpmaps = new ArrayList<>();

    boolean sends() {
      return direction.equals("sendrecv") || direction.equals("sendonly");
    }

    boolean receives() {
      return direction.equals("sendrecv") || direction.equals("recvonly");
    }
  }

  /** Reads the first audio section of an SDP; null when it is not one. */
  private static ParsedSdp parse(String sdp) {
    if (sdp == null || !sdp.startsWith("v=0")) {
      return null;
    }
    ParsedSdp result = null;
    String sessionUfrag = null;
    for (String line : sdp.split("\r?\n")) {
      try {
        if (line.startsWith("m=")) {
          if (result != null) {
            break;
          }
          String[] parts = line.substring(2).split(" ");
          if (!parts[0].equals("audio")) {
            continue;
          }
          result = new ParsedSdp();
          result.ufrag = sessionUfrag;
          for (int i = 3; i < parts.length; i++) {
            result.payloadTypes.add(Integer.valueOf(parts[i]));
            result.rtpmaps.add(null);
          }
        } else if (line.startsWith("a=ice-ufrag:")) {
          if (result == null) {
            sessionUfrag = line.substring(12);
          } else {
            result.ufrag = line.substring(12);
          }
        } else if (result == null) {
          continue;
        } else if (line.startsWith("a=rtpmap:")) {
          String[] parts = line.substring(9).split(" ", 2);
          int index = result.payloadTypes.indexOf(Integer.valueOf(parts[0]));
          if (index >= 0) {
            result.rtpmaps.set(index, parts[1]);
          }
        } else if (line.startsWith("a=fingerprint:")) {
          result.fingerprint = line.substring(14);
        } else if (line.startsWith("b=AS:")) {
          result.bandwidthKbps = Integer.parseInt(line.substring(5));
        } else if (line.startsWith("a=msid:") || line.matches("a=ssrc:\\d+ msid:.*")) {
          result.streamId = line.substring(line.indexOf("msid:") + 5).split(" ")[0];
        } else if (line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
          result.direction = line.substring(2);
        }
      } catch (RuntimeException e) {
        return null;
      }
    }
    return result;
  }

  private ParsedSdp localSdp() {
    return localDescription == null ? null : parse(localDescription.description);
  }

  private ParsedSdp remoteSdp() {
    return remoteDescription == null ? null : parse(remoteDescription.description);
  }

  private String connectedRemoteUfrag() {
    return connectedUfrags == null ? "" : connectedUfrags.substring(connectedUfrags.indexOf(':') + 1);
  }

  /** The answer of the exchange, local or remote, once there is one. */
  private ParsedSdp answer() {
    if (localDescription != null && localDescription.type == SessionDescription.Type.ANSWER) {
      return localSdp();
    }
    return remoteDescription != null && remoteDescription.type == SessionDescription.Type.ANSWER
        ? remoteSdp() : null;
  }

  /** The first codec of the answer that carries audio. */
  private PeerConnectionFactory.Codec sendCodec() {
    ParsedSdp answer = answer();
    if (answer == null) {
      return null;
    }
    for (int i = 0; i < answer.payloadTypes.size(); i++) {
      for (PeerConnectionFactory.Codec codec : PeerConnectionFactory.AUDIO_CODECS) {
        String rtpmap = answer.rtpmaps.get(i);
        if (rtpmap != null && codec.bitrateBps > 0 && codec.matches(rtpmap)) {
          return new PeerConnectionFactory.Codec(answer.payloadTypes.get(i), rtpmap, codec.bitrateBps);
        }
      }
    }
    return null;
  }

  private static String randomToken(int length) {
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    StringBuilder token = new StringBuilder();
    for (int i = 0; i < length; i++) {
      token.append(chars.charAt(RANDOM.nextInt(chars.length())));
    }
    return token.toString();
  }

  /**
   * This stub makes a random hex string, unlike WebRTC, where the fingerprint is the SHA-256
   * digest of the connection's DTLS certificate.
   */
  private static String randomFingerprint() {
    StringBuilder fingerprint = new StringBuilder();
    for (int i = 0; i < 32; i++) {
      fingerprint.append(i == 0 ? "" : ":").append(String.format("%02X", RANDOM.nextInt(256)));
    }
    return fingerprint.toString();
  }
}
