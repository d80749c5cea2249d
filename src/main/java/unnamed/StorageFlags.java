package unnamed;

/** Per-uid limits of the connections the app holds for its clients. */
public final class StorageFlags {
  private StorageFlags() {}

  public static final Flag<Integer> tcpConnections = Flag.of("max_tcp_connections_per_uid", 10);
  public static final Flag<Integer> udpConnections = Flag.of("max_udp_connections_per_uid", 10);
}
