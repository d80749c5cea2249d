package unnamed;

/** ICE and DTLS flags, as codes of the WebRTC settings (0 leaves the setting as it is). */
public final class IceFlags {
  /** 1 DTLS-SRTP, 2 without DTLS. */
  public static final Flag<Integer> dtlsMode = Flag.of("dtls_mode", 1);
  /** 1 RSA, 2 ECDSA. */
  public static final Flag<Integer> keyType = Flag.of("key_type", 2);
  /** 1 none, 2 relay, 3 no host, 4 all. */
  public static final Flag<Integer> iceTransportType = Flag.of("ice_transport_type", 4);
  /** 1 all, 2 low cost. */
  public static final Flag<Integer> candidateNetworkPolicy = Flag.of("candidate_network_policy", 1);

  private IceFlags() {}
}
