/*
 * SSLSocketFactory subclass whose constructor takes the same key manager, trust manager and random
 * source arrays that an SSLContext is initialized with. It overrides the no-argument createSocket,
 * the four host and port forms with and without a local bind address, and the layered form, as
 * well as both cipher-suite queries.
 */
package com.google.android.libraries.stitch.sslguard;

import java.net.InetAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SslGuardSocketFactory extends SSLSocketFactory {
  static {
    SslGuardSocketFactory.class.getSimpleName();
  }

  public SslGuardSocketFactory(
      KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) {}

  @Override
  public final Socket createSocket() {
    throw null;
  }

  @Override
  public final Socket createSocket(String host, int port) {
    throw null;
  }

  @Override
  public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) {
    throw null;
  }

  @Override
  public final Socket createSocket(InetAddress host, int port) {
    throw null;
  }

  @Override
  public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) {
    throw null;
  }

  /**
   * In the layered form the caller supplies an already connected socket with its hostname and
   * port. autoClose decides whether closing the returned socket also closes the underlying one.
   */
  @Override
  public final Socket createSocket(Socket socket, String hostname, int port, boolean autoClose) {
    throw null;
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    throw null;
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    throw null;
  }
}
