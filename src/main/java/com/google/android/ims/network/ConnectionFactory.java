/*
 * Serves binder callers with network sockets after a permission check on the calling uid. Stream
 * connections (plain TCP, TLS, TLS with host or fingerprint checks, and single-accept TCP or TLS
 * servers) are wrapped in a ConnectionResource: two pipe ends go back to the caller, while a
 * SocketRelay copies bytes between the pipes and the socket. UDP sockets stay in this process and
 * are driven by id through the connect, send, receive and close calls. Both kinds take ids from
 * one counter and sit in two UidResourceMap stores. A death link on the caller's token frees
 * everything held for that caller's uid when its process dies.
 */
package com.google.android.ims.network;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLServerSocketFactory;

import unnamed.AppServices;
import unnamed.StorageFlags;
import unnamed.DefaultHostVerifier;
import unnamed.SocketRelay;
import unnamed.CallerPermissions;
import unnamed.ResourceLimitExceededException;
import unnamed.UidResourceMap;
import unnamed.SecureSocketFactory;
import unnamed.HostVerifier;
import unnamed.CallLogger;

/**
 * A service for establishing TCP, TLS and UDP connections on behalf of authorized remote callers.
 */
public class ConnectionFactory extends IConnectionFactory.Stub {

  public static final int SOCKET_LINGER_TIMEOUT_SECS = 20;

  /**
   * 11 minutes, which is 660000 ms, applied with setSoTimeout only to plain TCP client sockets; a
   * read blocked longer than this fails with SocketTimeoutException.
   */
  public static final int MAX_READ_TIMEOUT_MILLIS =
      (int) TimeUnit.MINUTES.toMillis(11);

  /**
   * 15000 ms, bounding the plain TCP connect and passed to every TLS socket creation.
   */
  public static final int CONNECT_TIMEOUT_MILLIS =
      (int) TimeUnit.SECONDS.toMillis(15);
  public final Context context;

  /**
   * Shared by stream and UDP connections, so an id never names one of each; incrementAndGet from 0
   * makes the first id 1.
   */
  public AtomicInteger nextConnectionId = new AtomicInteger();

  /**
   * One verifier instance is reused for every host-verified TLS connection.
   */
  public final HostVerifier hostnameVerifier = new DefaultHostVerifier();

  // Client requested storages.
  public UidResourceMap<ConnectionResource> remoteConnections;
  /**
   * Unlike stream connections, these sockets are read and written directly by this class's send
   * and receive methods.
   */
  public UidResourceMap<DatagramSocket> datagramSockets;

  /**
   * A Resource class which holds a connection's status data and can help us release the
   * resources used by the connection.
   */
  public final class ConnectionResource {

    // The underlying socket.
    public final Socket socket;

    // Relays data between the pipes and the socket.
    public final SocketRelay relay;

    // The pair of pipes used as result descriptors, should have length 2: where
    // the first one is the read end and the second one is the write end.
    public final ParcelFileDescriptor[] pipes;

    // The remote process token used to track the remote connection's status.
    public final IBinder token;

    /**
     * Linked to the token in the constructor and unlinked in release, so closing one connection
     * leaves the death links of the caller's other connections in place.
     */
    public final DeathRecipient deathRecipient;

    /**
     * All arguments are checked before the death link is made, so a rejected argument leaves no
     * link behind; if the token's process is already dead, linkToDeath throws and construction
     * fails.
     */
    public ConnectionResource(
        Socket socket,
        SocketRelay relay,
        ParcelFileDescriptor[] pipes,
        IBinder token)
      throws RemoteException {
      if (socket == null) {
        throw new IllegalArgumentException("Socket must not be null");
      }
      // The pair of pipes used as result descriptors, should have length 2:
      // read and write end.
      if (pipes.length != 2) {
        throw new IllegalArgumentException("Invalid pipe");
      }
      if (token == null) {
        throw new IllegalArgumentException("Token must not be null");
      }

      this.socket = socket;
      this.relay = relay;
      this.pipes = pipes;
      this.token = token;
      // The constructor runs inside the incoming binder call, so getCallingUid returns the
      // caller's uid, and that uid is what the recipient frees on death.
      this.deathRecipient = registerDeathRecipient(
          this.token, Binder.getCallingUid());
    }

    /**
     * Stops the relay and releases the socket and pipes held by this connection.
     */
    public final void release() {
      // Each close below is tried on its own, so a failure on one is logged and the others still
      // run.
      relay.outputPump.stopped = true;
      relay.inputPump.stopped = true;
      try {
        socket.close();
      } catch (IOException e) {
        CallLogger.error(e, "Unable to close socket!");
      }

      try {
        pipes[1].close();
      } catch (IOException e) {
        CallLogger.error(e, "Unable to close output file descriptor!");
      }

      try {
        pipes[0].close();
      } catch (IOException e) {
        CallLogger.error(e, "Unable to close input file descriptor!");
      }
      // Flag 0 matches the flag used when linking.
      token.unlinkToDeath(deathRecipient, 0);
    }

    public final void setSoLinger(boolean enabled, int linger) throws SocketException {
      socket.setSoLinger(enabled, SOCKET_LINGER_TIMEOUT_SECS);
    }

    @Override
    public final String toString() {
      return this.socket.toString() + ":" + this.relay.toString() + ":"
          + Arrays.toString(this.pipes);
    }
  }

  public ConnectionFactory(Context context) {
    this.context = context;
    // Each store is given the action that frees its values (release for stream connections, close
    // for UDP sockets), a flag and a label that dump prints.
    remoteConnections = new UidResourceMap<>(
        connectionResource -> connectionResource.release(),
        StorageFlags.tcpConnections,
        "TCP/TLS Connections");
    datagramSockets = new UidResourceMap<>(
        datagramSocket -> datagramSocket.close(),
        StorageFlags.udpConnections,
        "UDP Connections");
  }

  @Override
  public RemoteConnection createTcpConnection(IBinder token, String host, int port)
      throws RemoteException {
    CallLogger.debug("Creating socket to %s:%d", host, port);
    // The caller is checked before any socket is opened, so a refused caller never causes a
    // network connection.
    authorize();
    Socket socket;
    try {
      socket = createAndConnectTcpSocket(host, port);
      return onNewSocketCreated(socket, token);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening socket: " + e.getMessage());
    }
  }

  @Override
  public RemoteConnection createTlsConnection(IBinder token, String host, int port)
      throws RemoteException {
    CallLogger.debug("Creating secure socket to %s:%d", host, port);
    authorize();
    Socket socket;
    try {
      // No read timeout is set here, unlike plain TCP sockets, which get MAX_READ_TIMEOUT_MILLIS.
      socket = SecureSocketFactory.createTlsSocket(
          null,
          host,
          port,
          CONNECT_TIMEOUT_MILLIS);
      return onNewSocketCreated(socket, token);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening secure socket: " + e.getMessage());
    }
  }

  @Override
  public RemoteConnection createTlsConnectionWithHostVerification(
    IBinder token, String host, int port, String peerHostname) throws RemoteException {
    CallLogger.debug("Creating secure socket to %s:%d with host verification for host %s",
        host,
        port,
        peerHostname);
    authorize();
    Socket socket;
    try {
      // host is the address dialed and peerHostname is the name checked by hostnameVerifier, so
      // the two can differ, for example dialing an IP address while verifying a name.
      socket = SecureSocketFactory.createTlsSocketWithHostVerification(
          null,
          host,
          port,
          CONNECT_TIMEOUT_MILLIS,
          peerHostname,
          hostnameVerifier);
      return onNewSocketCreated(socket, token);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening secure socket: " + e.getMessage());
    }
  }

  /*
   *  Opens a TLS connection using the local keystore and the expected fingerprint.
   */
  @Override
  public RemoteConnection createTlsConnectionWithLocalCert(
          IBinder token, String host, int port, String expectedFingerprint)
          throws RemoteException {
    CallLogger.debug("Creating secure socket to %s:%d with fingerprint validation", host, port);
    authorize();

    KeyStore keyStore = AppServices.getInstance().localCertificateManager.getKeyStore();
    // The keystore is checked before dialing, so a missing local keystore fails without any
    // network traffic.
    if (keyStore == null) {
      throw new RemoteException("Local keystore not initialized.");
    }

    Socket socket;

    try {
      socket = SecureSocketFactory.createTlsSocketWithFingerprint(
              null,
              host,
              port,
              CONNECT_TIMEOUT_MILLIS,
              keyStore,
              expectedFingerprint);
      return onNewSocketCreated(socket, token);
    } catch (Exception e) {
      throw new RemoteException(
              "Error opening secure socket: " + e.getMessage());
    }
  }

  @Override
  public RemoteConnection createTcpServerConnection(IBinder token, int port)
      throws RemoteException {
    CallLogger.debug("Creating tcp server socket on %d", port);
    authorize();
    Socket socket;
    try {
      // The listening socket is closed once it has handed over its one connection.
      try (ServerSocket serverSocket = createServerSocket(false /** Not SSL **/, port)) {
        // accept blocks this binder thread until one client connects; the server socket has no
        // timeout.
        socket = serverSocket.accept();
      }
      return onNewSocketCreated(socket, token);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening socket: " + e.getMessage());
    }
  }

  @Override
  public RemoteConnection createTlsServerConnection(IBinder token, int port)
      throws RemoteException {
    CallLogger.debug("Creating tls server socket on %d", port);
    authorize();
    Socket socket;
    try {
      // The listening socket is closed once it has handed over its one connection.
      try (ServerSocket serverSocket = createServerSocket(true /** SSL **/, port)) {
        // The listening socket comes from the default SSLServerSocketFactory, so it uses the
        // default SSL context's key material.
        socket = serverSocket.accept();
      }
      return onNewSocketCreated(socket, token);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening socket: " + e.getMessage());
    }
  }

  @Override
  public void closeConnection(int connectionId) {
    CallLogger.debug("Closing socket %d", connectionId);
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());

    ConnectionResource resource = getRemoteConnectionsStorage().get(connectionId);
    // An unknown id is only logged, so closing the same id twice is harmless: the second call
    // finds nothing.
    if (resource == null) {
      CallLogger.warning("Unknown socket ID: %d ", connectionId);
      return;
    }
    // Removal comes before release, so a concurrent lookup by this id cannot return a connection
    // that is being torn down.
    getRemoteConnectionsStorage().remove(connectionId);
    resource.release();
  }

  @Override
  public String getLocalCertFingerprint() {
    CallLogger.debug("Get local fingerprint");
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    return AppServices.getInstance().localCertificateManager.getFingerprint();
  }

  Socket createAndConnectTcpSocket(String host, int port)
      throws SocketException, UnknownHostException, IOException {
    // An unresolvable host leaves the address unresolved, and connect then throws
    // UnknownHostException.
    InetSocketAddress socketAddress = new InetSocketAddress(host, port);
    // Create the socket but don't connect on creation since we have to set the
    // TCP_NO_DELAY option first.
    Socket socket = new Socket();
    // Turn off Nagle algorithm for performance optimization.
    socket.setTcpNoDelay(true);
    // Set the client receive timeout.
    socket.setSoTimeout(MAX_READ_TIMEOUT_MILLIS);
    try {
      // The socket is closed before the exception is rethrown, so a failed connect leaves no open
      // descriptor; the public callers wrap the exception.
      connectSocket(socket, socketAddress);
    } catch (IOException e) {
      socket.close();
      throw e;
    }
    return socket;
  }

  void connectSocket(Socket socket, InetSocketAddress endpoint) throws IOException {
    // The wait is bounded by CONNECT_TIMEOUT_MILLIS; past 15000 ms connect throws
    // SocketTimeoutException.
    socket.connect(endpoint, CONNECT_TIMEOUT_MILLIS);
  }

  RemoteConnection onNewSocketCreated(Socket socket, IBinder token)
      throws IOException, RemoteException {
    // The id is taken before storing, so a rejected connection still uses up its id: if id 5 is
    // refused, the next success gets 6.
    int connectionId = nextConnectionId.incrementAndGet();
    ConnectionResource resourceHolder = createResource(socket, token);
    try {
      getRemoteConnectionsStorage().put(
          connectionId, resourceHolder);
    } catch (ResourceLimitExceededException e) {
      // Release closes the socket and returned pipes and unlinks the death recipient, so a refused
      // connection leaves none of them open or linked.
      resourceHolder.release();
      throw new RemoteException(
          "Could not save connection. " + e.getMessage());
    }
    // The caller gets the id, which it needs for closeConnection and setSocketOption, together
    // with its read and write pipe ends.
    return new RemoteConnection(connectionId, resourceHolder.pipes);
  }

  ConnectionResource createResource(Socket socket, IBinder token)
      throws IOException, RemoteException {
    // createPipe returns [read end, write end]; toLocal carries bytes from the caller toward the
    // socket, and toRemote carries bytes from the socket back to the caller.
    ParcelFileDescriptor[] toLocal = ParcelFileDescriptor.createPipe();
    ParcelFileDescriptor[] toRemote = ParcelFileDescriptor.createPipe();

    // The caller's read end comes first and its write end second, the order ConnectionResource
    // requires.
    ParcelFileDescriptor[] toReturn = {toRemote[0], toLocal[1]};
    SocketRelay socketRelay =
        new SocketRelay(socket, toLocal[0], toRemote[1]);
    return new ConnectionResource(
        socket, socketRelay, toReturn, token);
  }

  ServerSocket createServerSocket(boolean useTls, int port) throws IOException {
    if (useTls) {
      ServerSocketFactory factory =
          SSLServerSocketFactory.getDefault();
      return factory.createServerSocket(port);
    }
    // Port 0 binds any free port.
    return new ServerSocket(port);
  }

  void setSoLinger(ConnectionResource connection, String value) throws RemoteException {
    try {
      // Values are matched exactly and case-sensitively, so only "ON" and "OFF" are accepted.
      switch (value) {
        case "ON":
          connection.setSoLinger(true, SOCKET_LINGER_TIMEOUT_SECS);
          break;
        case "OFF":
          connection.setSoLinger(false, SOCKET_LINGER_TIMEOUT_SECS);
          break;
        default:
          throw new RemoteException(
                  "Unknown value " + value + "for SoLinger socket option.");
      }
    } catch (SocketException e) {
      throw new RemoteException(
              "Error setting SoLinger: " + e.getMessage());
    }
  }

  @Override
  public void setSocketOption(int connectionId, String key, String value) throws RemoteException {
    CallLogger.debug("Setting socket option. Socket %d, key: %s, value: %s", connectionId, key, value);
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    ConnectionResource resource = getRemoteConnectionsStorage().get(connectionId);
    // As in closeConnection, an unknown id is only logged, not reported to the caller.
    if (resource == null) {
      CallLogger.warning("Unknown socket ID: %d ", connectionId);
      return;
    }

    // "so_linger_key" is the only key handled; any other key is rejected.
    switch (key) {
      case "so_linger_key":
        setSoLinger(resource, value);
        break;
      default:
        throw new RemoteException(
                "Unknown socket option key: " + key);
    }
  }

  UidResourceMap<ConnectionResource> getRemoteConnectionsStorage() {
    return remoteConnections;
  }

  @Override
  public int createUdpConnection(IBinder token, int port) throws RemoteException {
    CallLogger.debug("Creating UDP socket. port: %d", port);
    authorize();
    DatagramSocket socket;
    try {
      // The socket is released with the caller's other connections when its process dies.
      registerDeathRecipient(token, Binder.getCallingUid());
      // The int port is boxed, so the null branch of createDatagramSocket is never taken here;
      // port 0 still binds any free port.
      socket = createDatagramSocket(port);
      return onNewDatagramSocketCreated(socket);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening socket: " + e.getMessage());
    }
  }

  @Override
  public void connectUdpConnection(int connectionId, String remoteInterface, int remotePort)
      throws RemoteException {
    CallLogger.debug("Connecting UDP socket. connectionId: %d, remoteInterface: %s, remotePort: %d",
        connectionId,
        remoteInterface,
        remotePort);
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());

    try {
      // An unknown id throws here and is rewrapped by the catch below with the "Error opening
      // socket" prefix.
      DatagramSocket socket = getDatagramSocketOrThrow(connectionId);
      // After connect the socket exchanges datagrams only with that peer.
      connectDatagramSocketUsingSocketAddress(socket, remotePort, remoteInterface);
    } catch (Exception e) {
      throw new RemoteException(
        "Error opening socket: " + e.getMessage());
    }
  }

  @Override
  public void closeUdpConnection(int connectionId) throws RemoteException {
    CallLogger.debug("Closing UDP socket. connectionId: %d", connectionId);
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());

    // Unlike closeConnection, an unknown id throws here instead of being logged; the socket is
    // closed before it leaves the store.
    DatagramSocket socket = getDatagramSocketOrThrow(connectionId);
    socket.close();
    getDatagramSocketStorage().remove(connectionId);
  }

  @Override
  public void send(int connectionId, String receiverIpAddress, int receiverPort, byte[] message)
      throws RemoteException {
    CallLogger.debug("Sending on UDP socket. connectionId: %d", connectionId);
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    // A null message returns before the id is even looked up, so nothing is checked or sent.
    if (message == null) {
      return;
    }

    DatagramSocket socket = getDatagramSocketOrThrow(connectionId);
    try {
      DatagramPacket packet =
          createDatagramPacket(message, receiverIpAddress, receiverPort);
      // On a socket connected with connectUdpConnection, a packet aimed at any other address makes
      // send throw IllegalArgumentException, which is wrapped below.
      socket.send(packet);
    } catch (Exception e) {
      throw new RemoteException(
        "Error sending data: " + e.getMessage());
    }
  }

  @Override
  public byte[] receive(int connectionId, int bufferSize) throws RemoteException {
    CallLogger.debug("Receiving on UDP socket. connectionId: %d", connectionId);
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    // A zero or negative size falls back to 32768 bytes.
    if (bufferSize <= 0) {
      bufferSize = 32 * 1024;
    }

    DatagramSocket socket = getDatagramSocketOrThrow(connectionId);
    byte[] receivedData;
    try {
      byte[] buffer = new byte[bufferSize];
      DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
      // Blocks until a datagram arrives, with no timeout set on these sockets; a datagram longer
      // than the buffer is cut to the buffer's length.
      socket.receive(packet);
      receivedData = getDataFromPacket(packet);
    } catch (Exception e) {
      throw new RemoteException(
          "Error sending data: " + e.getMessage());
    }
    return receivedData;
  }

  DatagramSocket createDatagramSocket(Integer localPort) throws SocketException {
    DatagramSocket socket;
    // With no port given, the socket binds any free local port.
    if (localPort == null) {
      socket = new DatagramSocket();
    } else {
      socket = new DatagramSocket(localPort);
    }
    socket.setReuseAddress(true);
    return socket;
  }

  int onNewDatagramSocketCreated(DatagramSocket socket) throws RemoteException {
    // This uses the same counter as stream connections, so a UDP id never matches a TCP or TLS id.
    int connectionId = nextConnectionId.incrementAndGet();
    try {
      getDatagramSocketStorage().put(connectionId, socket);
    } catch (ResourceLimitExceededException e) {
      // The socket is closed when the store refuses it, so a rejected request holds no port.
      socket.close();
      throw new RemoteException(
          "Could not save connection. " + e.getMessage());
    }
    return connectionId;
  }

  void connectDatagramSocketUsingSocketAddress(
      DatagramSocket socket, int remotePort, String remoteInterface) throws SocketException {
    // A host name given as remoteInterface is resolved when the InetSocketAddress is built.
    socket.connect(new InetSocketAddress(remoteInterface, remotePort));
  }

  DatagramSocket getDatagramSocketOrThrow(int connectionId) throws RemoteException {
    DatagramSocket socket = getDatagramSocketStorage().get(connectionId);
    if (socket == null) {
      throw new RemoteException(
          "No connection found with id: " + connectionId);
    }
    return socket;
  }

  DatagramPacket createDatagramPacket(byte[] message, String receiverIpAddress, int receiverPort)
      throws UnknownHostException {
    // A literal IP address is parsed without a lookup; a host name triggers a DNS lookup, and
    // failure throws UnknownHostException.
    InetAddress address = InetAddress.getByName(receiverIpAddress);
    return new DatagramPacket(message, message.length, address, receiverPort);
  }

  byte[] getDataFromPacket(DatagramPacket packet) {
    // Only the bytes received are copied: with a 32768-byte buffer at offset 0 and a 100-byte
    // datagram, the result has 100 bytes.
    return Arrays.copyOfRange(
        packet.getData(), packet.getOffset(), packet.getOffset() + packet.getLength());
  }

  UidResourceMap<DatagramSocket> getDatagramSocketStorage() {
    return datagramSockets;
  }

  void authorize() {
    // getCallingUid is only meaningful on the binder thread serving the call, so this must run
    // before any work is handed to another thread.
    int uid = Binder.getCallingUid();
    CallerPermissions.enforceCaller(context, uid);
  }

  private DeathRecipient registerDeathRecipient(IBinder token, int callerUid)
      throws RemoteException {
    // Releases everything held for the caller once its process dies.
    DeathRecipient deathRecipient = () -> {
      datagramSockets.releaseAllForUid(callerUid);
      remoteConnections.releaseAllForUid(callerUid);
    };
    // linkToDeath throws RemoteException if the token's process has already died.
    token.linkToDeath(deathRecipient, 0);
    return deathRecipient;
  }

  public String dump() {
    String connections = remoteConnections.dump();
    String datagrams = datagramSockets.dump();
    // Produces "TCP/TLS Connections", a newline, the TCP dump, then "UDP Connections", a newline
    // and the UDP dump; any line break between the two parts comes from the TCP dump itself.
    return "TCP/TLS Connections\n" + connections + "UDP Connections\n" + datagrams;
  }
}
