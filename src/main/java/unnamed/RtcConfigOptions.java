/*
 * Wraps one RTCConfiguration and writes its fields from integer codes, so callers never handle
 * WebRTC enums; the shared pick helper turns a code into a constant.
 */
package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnection.RTCConfiguration;

/**
 * A connection's configuration, set from codes: WebRTC enum position + 1 (0 leaves the setting),
 * except the network preference, which is the adapter type's own number (2 wifi, 3 cellular, 4 VPN).
 */
public class RtcConfigOptions {
  final RTCConfiguration config;

  RtcConfigOptions(RTCConfiguration config) {
    this.config = config;
  }

  /** Gathers once over TCP and UDP, with no preferred network. */
  public void applyDefaults() {
    config.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
    config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
    config.networkPreference = PeerConnection.AdapterType.UNKNOWN;
  }

  public void applyBundlePolicy() {
    config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
  }

  public void applyRtcpMuxPolicy() {
    config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
  }

  public void setIpv6Enabled(Boolean enabled) {
    // A null Boolean throws NullPointerException on unboxing.
    config.disableIpv6 = !enabled;
  }

  /** 1 DTLS-SRTP, 2 without DTLS. */
  public void setDtlsMode(int mode) {
    // 0 leaves enableDtlsSrtp as it is; 1 enables it, and every other nonzero code disables it.
    if (mode != 0) {
      config.enableDtlsSrtp = mode == 1;
    }
  }

  public void setKeyType(int keyType) {
    // For example, code 2 gives the second KeyType constant; 0 or a code past the end of the enum
    // keeps the current key type.
    config.keyType = pick(PeerConnection.KeyType.values(), keyType, config.keyType);
  }

  public void setIceTransportType(int type) {
    config.iceTransportsType = pick(PeerConnection.IceTransportsType.values(), type, config.iceTransportsType);
  }

  public void setCandidateNetworkPolicy(int policy) {
    config.candidateNetworkPolicy =
        pick(PeerConnection.CandidateNetworkPolicy.values(), policy, config.candidateNetworkPolicy);
  }

  public void setTcpCandidatePolicy(int policy) {
    config.tcpCandidatePolicy = pick(PeerConnection.TcpCandidatePolicy.values(), policy, config.tcpCandidatePolicy);
  }

  public void setIceCheckInterval(int intervalMs) {
    // Stored as given, in milliseconds, with no code mapping.
    config.iceCheckIntervalStrongConnectivityMs = intervalMs;
  }

  public void setIceCheckMinInterval(int intervalMs) {
    config.iceCheckMinInterval = intervalMs;
  }

  /** The client's network config is its candidate network policy. */
  public void setNetworkConfig(int candidateNetworkPolicy) {
    setCandidateNetworkPolicy(candidateNetworkPolicy);
  }

  public void setContinualGatheringPolicy(int policy) {
    config.continualGatheringPolicy =
        pick(PeerConnection.ContinualGatheringPolicy.values(), policy, config.continualGatheringPolicy);
  }

  public void setNetworkPreference(int adapterType) {
    PeerConnection.AdapterType[] types = PeerConnection.AdapterType.values();
    // Unlike pick, the code is the array index itself, with no +1 shift; 0, negatives and codes at
    // or past the length keep the current preference.
    if (adapterType > 0 && adapterType < types.length) {
      config.networkPreference = types[adapterType];
    }
  }

  private static <T> T pick(T[] values, int code, T current) {
    // Codes 1..length map to values[code - 1]; anything else returns current, so out-of-range
    // input never throws.
    return code > 0 && code <= values.length ? values[code - 1] : current;
  }
}
