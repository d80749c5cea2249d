/*
 * Exercises ConnectionFactory, which opens UDP, TCP, TCP server and TLS sockets for a caller. For
 * TCP and TLS it hands back descriptors that the caller reads and writes, while the factory relays
 * the bytes to the socket. Each test talks to a real peer on a loopback port chosen by the system,
 * going through the descriptors with write and read. The factory keeps its connections in
 * remoteConnections by id, so setSocketOption and closeConnection act on an id returned by an
 * earlier create call. The last test also covers the per-uid limits set through flags and the
 * refusal of callers with another uid.
 */
package com.google.android.ims.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Process;
import android.os.RemoteException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import unnamed.AppServices;
import unnamed.StorageFlags;

@RunWith(RobolectricTestRunner.class)
public class ConnectionFactoryTest {
  private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
  private final ConnectionFactory factory =
      new ConnectionFactory(RuntimeEnvironment.getApplication());

  private static void write(RemoteConnection connection, String text) throws IOException {
    // The output descriptor carries the bytes to the relay, which sends them on the socket.
    new FileOutputStream(connection.getOutputDescriptor().getFileDescriptor())
        .write(text.getBytes(UTF_8));
  }

  /** Waits for the relay to pass the bytes on: on Robolectric the client's pipe is a file. */
  private static String read(RemoteConnection connection, int length) throws Exception {
    InputStream in = new FileInputStream(connection.getInputDescriptor().getFileDescriptor());
    byte[] got = new byte[length];
    // The loop makes at most 250 attempts, and each empty read sleeps 20 ms, so it gives up after
    // about five seconds. It then returns whatever arrived, padded with zero bytes. For example, a
    // first read of 2 bytes when length is 2 ends the loop at once.
    for (int n = 0, tries = 0; n < length && tries < 250; tries++) {
      int read = in.read(got, n, length - n);
      // A read at end of file returns -1, and Math.max keeps that from moving n backwards.
      n += Math.max(read, 0);
      Thread.sleep(read > 0 ? 0 : 20);
    }
    return new String(got, UTF_8);
  }

  @Test
  public void udpRepliesComeBackWithTheirExactLength() throws Exception {
    // Port 0 lets the system choose a free port, which is read back later with getLocalPort.
    DatagramSocket server = new DatagramSocket(0, LOOPBACK);
    // The five-second timeout lets the echo thread end if a datagram never arrives.
    server.setSoTimeout(5000);
    new Thread(() -> {
      try {
        for (int i = 0; i < 2; i++) {
          DatagramPacket packet = new DatagramPacket(new byte[100], 100);
          server.receive(packet);
          // Only the first getLength bytes of the 100-byte buffer are used, so "three" is answered
          // with exactly "re:three".
          byte[] reply = ("re:" + new String(packet.getData(), 0, packet.getLength(), UTF_8))
              .getBytes(UTF_8);
          server.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
        }
      } catch (IOException e) {
        // The test fails on the missing reply.
      }
    }).start();

    int id = factory.createUdpConnection(new Binder(), 0);
    factory.connectUdpConnection(id, "127.0.0.1", server.getLocalPort());
    factory.send(id, "127.0.0.1", server.getLocalPort(), "one".getBytes(UTF_8));
    // The second reply (8 bytes) is longer than the first (6 bytes), which shows that each receive
    // returns just that datagram's bytes.
    assertEquals("re:one", new String(factory.receive(id, 0), UTF_8));
    factory.send(id, "127.0.0.1", server.getLocalPort(), "three".getBytes(UTF_8));
    assertEquals("re:three", new String(factory.receive(id, 0), UTF_8));
    factory.closeUdpConnection(id);
    server.close();
  }

  @Test
  public void tcpConnectionRelaysBothWaysAndCloseEndsTheServersStream() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, LOOPBACK);
    // As a client in another process calls it: through the binder, descriptors parcelled.
    RemoteConnection connection = new IConnectionFactory.Stub.Proxy(factory)
        .createTcpConnection(new Binder(), "127.0.0.1", server.getLocalPort());
    // accept blocks until the socket opened by the factory has connected to this server.
    Socket peer = server.accept();
    peer.setSoTimeout(5000);
    write(connection, "hello");
    assertEquals("hello", new String(peer.getInputStream().readNBytes(5), UTF_8));

    peer.getOutputStream().write("hi".getBytes(UTF_8));
    // The peer's bytes pass through the relay into the client's input descriptor, which is read
    // with retries.
    assertEquals("hi", read(connection, 2));

    // The "ON" value for the linger key sets a linger time that the socket reports as 20 seconds.
    factory.setSocketOption(connection.getId(), "so_linger_key", "ON");
    assertEquals(20, factory.remoteConnections.get(connection.getId()).socket.getSoLinger());
    // An option key the factory does not accept is reported as RemoteException.
    assertThrows(RemoteException.class,
        () -> factory.setSocketOption(connection.getId(), "so_keepalive", "ON"));
    factory.closeConnection(connection.getId());
    // End of stream on the peer shows that closing by id shuts the socket itself, not just the
    // descriptors.
    assertEquals(-1, peer.getInputStream().read());
    server.close();
  }

  @Test
  public void tcpServerConnectionsCanBeTakenOneAfterAnotherOnOnePort() throws Exception {
    // Binding and then closing a probe socket finds a free port for the factory to listen on.
    ServerSocket probe = new ServerSocket(0, 1, LOOPBACK);
    int port = probe.getLocalPort();
    probe.close();
    for (int i = 0; i < 2; i++) {
      String text = "call" + i;
      // The client thread is started before the factory call and retries every 20 ms until
      // something is listening on the port.
      new Thread(() -> {
        for (int tries = 0; tries < 250; tries++) {
          try (Socket client = new Socket(LOOPBACK, port)) {
            client.getOutputStream().write(text.getBytes(UTF_8));
            return;
          } catch (IOException e) {
            // Not listening yet.
          }
          try {
            Thread.sleep(20);
          } catch (InterruptedException e) {
            return;
          }
        }
      }).start();
      // The second round reuses the same port, so closing the first connection must have released
      // it.
      RemoteConnection connection = factory.createTcpServerConnection(new Binder(), port);
      // "call0" and "call1" are both five characters long, which matches the length read.
      assertEquals(text, read(connection, 5));
      factory.closeConnection(connection.getId());
    }
  }

  @Test
  public void tlsConnectionNeedsThePeersFingerprint() throws Exception {
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    // The server presents the app's own local certificate, so its fingerprint is the one
    // getLocalCertFingerprint returns.
    keys.init(AppServices.getInstance().localCertificateManager.getKeyStore(), new char[0]);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), null, null);
    SSLServerSocket server =
        (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 2, LOOPBACK);
    BlockingQueue<SSLSocket> accepted = new LinkedBlockingQueue<>();
    new Thread(() -> {
      try {
        // A handshake that fails closes its socket rather than queuing it.
        for (int i = 0; i < 2; i++) {
          SSLSocket socket = (SSLSocket) server.accept();
          try {
            socket.startHandshake();
            accepted.add(socket);
          } catch (IOException e) {
            socket.close();
          }
        }
      } catch (IOException e) {
        // Closed by the test.
      }
    }).start();

    RemoteConnection connection = factory.createTlsConnectionWithLocalCert(new Binder(),
        "127.0.0.1", server.getLocalPort(), factory.getLocalCertFingerprint());
    write(connection, "secret");
    // poll waits up to five seconds for the handshake on the server thread to finish.
    SSLSocket peer = accepted.poll(5, TimeUnit.SECONDS);
    peer.setSoTimeout(5000);
    assertEquals("secret", new String(peer.getInputStream().readNBytes(6), UTF_8));
    factory.closeConnection(connection.getId());

    // A fingerprint that does not match the server's certificate makes the create call throw
    // RemoteException.
    assertThrows(RemoteException.class, () -> factory.createTlsConnectionWithLocalCert(
        new Binder(), "127.0.0.1", server.getLocalPort(), "SHA-1 00:11:22:33"));
    server.close();
  }

  @Test
  public void connectionsPastTheUidLimitAreRefusedAndClosedAsAreForeignCallers()
      throws Exception {
    // With a limit of two TCP connections for the calling uid, the third create below must fail.
    StorageFlags.tcpConnections.set(2);
    // A backlog of 3 lets the refused third connection still be accepted and inspected.
    ServerSocket server = new ServerSocket(0, 3, LOOPBACK);
    RemoteConnection[] kept = new RemoteConnection[2];
    Socket[] peers = new Socket[2];
    for (int i = 0; i < 2; i++) {
      kept[i] = factory.createTcpConnection(new Binder(), "127.0.0.1", server.getLocalPort());
      peers[i] = server.accept();
      peers[i].setSoTimeout(5000);
    }
    assertThrows(RemoteException.class,
        () -> factory.createTcpConnection(new Binder(), "127.0.0.1", server.getLocalPort()));
    // The refused connection did reach the server but was closed at once, so the first read sees
    // end of stream.
    Socket refused = server.accept();
    refused.setSoTimeout(5000);
    assertEquals(-1, refused.getInputStream().read());
    // The two connections kept within the limit still relay data after the refusal.
    for (int i = 0; i < 2; i++) {
      write(kept[i], "still" + i);
      assertEquals("still" + i, new String(peers[i].getInputStream().readNBytes(6), UTF_8));
    }
    server.close();

    StorageFlags.udpConnections.set(1);
    factory.createUdpConnection(new Binder(), 0);
    DatagramSocket probe = new DatagramSocket(0, LOOPBACK);
    int port = probe.getLocalPort();
    probe.close();
    assertThrows(RemoteException.class, () -> factory.createUdpConnection(new Binder(), port));
    // Binding that port again succeeds only if the refused UDP connection released it.
    new DatagramSocket(port).close();

    // A calling uid other than this process's own is refused with SecurityException, both when
    // creating and when acting on an existing id.
    ShadowBinder.setCallingUid(Process.myUid() + 1);
    assertThrows(SecurityException.class, () -> factory.createUdpConnection(new Binder(), 0));
    assertThrows(SecurityException.class,
        () -> factory.setSocketOption(kept[0].getId(), "so_linger_key", "ON"));
  }
}
