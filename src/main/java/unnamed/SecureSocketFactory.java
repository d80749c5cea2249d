/*
 * Builds TLS client sockets in three ways: a plain handshake under the factory's own trust, the
 * same plus a host check against the session, or a factory built from a key store that trusts one
 * pinned certificate fingerprint. The latter two both end in createTlsSocket, which connects a
 * plain socket first so that the timeout covers the TCP connect, then layers TLS over it.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/** Opens TLS client sockets; a null factory means the platform's default one. */
public final class SecureSocketFactory {
  private SecureSocketFactory() {}

  /** Connects within the timeout and completes the TLS handshake. */
  public static Socket createTlsSocket(
      SSLSocketFactory factory, String host, int port, int timeoutMillis) throws IOException {
    if (factory == null) {
      // The default factory uses the platform's default key and trust managers.
      factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
    Socket socket = new Socket();
    socket.connect(new InetSocketAddress(host, port), timeoutMillis);
    // autoClose true means that closing the TLS socket also closes the underlying socket.
    SSLSocket tlsSocket = (SSLSocket) factory.createSocket(socket, host, port, true);
    try {
      // Starting the handshake now surfaces certificate and protocol errors here instead of on the
      // first read or write; on failure, both sockets are closed before the exception is rethrown.
      tlsSocket.startHandshake();
    } catch (IOException e) {
      tlsSocket.close();
      throw e;
    }
    return tlsSocket;
  }

  /** As createTlsSocket, then the peer's certificate must be one issued for peerHost. */
  public static Socket createTlsSocketWithHostVerification(SSLSocketFactory factory, String host,
      int port, int timeoutMillis, String peerHost, HostVerifier verifier) throws IOException {
    SSLSocket socket = (SSLSocket) createTlsSocket(factory, host, port, timeoutMillis);
    // The check runs on the session of the completed handshake, so a mismatch closes an already
    // open connection.
    if (!verifier.verify(peerHost, socket.getSession())) {
      socket.close();
      throw new SSLPeerUnverifiedException("Certificate does not match host " + peerHost);
    }
    return socket;
  }

  /**
   * Shows the local certificate of keyStore to the peer and accepts only a peer whose certificate
   * has the expected fingerprint ("SHA-1 AB:CD:..").
   */
  public static Socket createTlsSocketWithFingerprint(SSLSocketFactory factory, String host,
      int port, int timeoutMillis, KeyStore keyStore, String expectedFingerprint)
      throws IOException, GeneralSecurityException {
    // A factory passed in is used as is, and keyStore and expectedFingerprint then play no part.
    if (factory == null) {
      KeyManagerFactory keys =
          KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      // The key store's keys are read with an empty password.
      keys.init(keyStore, new char[0]);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(keys.getKeyManagers(),
          new TrustManager[] {new FingerprintTrustManager(expectedFingerprint)}, null);
      factory = context.getSocketFactory();
    }
    return createTlsSocket(factory, host, port, timeoutMillis);
  }

  /** Trusts exactly the peer certificate with the expected fingerprint. */
  private static final class FingerprintTrustManager implements X509TrustManager {
    private final String expectedFingerprint;

    FingerprintTrustManager(String expectedFingerprint) {
      this.expectedFingerprint = expectedFingerprint;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      String fingerprint;
      try {
        // Only the leaf certificate, chain[0], is checked; an empty chain or a failing fingerprint
        // becomes a CertificateException.
        fingerprint = LocalCertificateManager.fingerprint(chain[0]);
      } catch (Exception e) {
        throw new CertificateException(e);
      }
      // Case is ignored and the expected value is trimmed, so " ab:cd" matches AB:CD.
      if (!fingerprint.equalsIgnoreCase(String.valueOf(expectedFingerprint).trim())) {
        throw new CertificateException("Peer certificate fingerprint " + fingerprint
            + " is not the expected one.");
      }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      // Client certificates are held to the same fingerprint.
      checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      // No issuers are named, since trust rests on the fingerprint alone.
      return new X509Certificate[0];
    }
  }
}
