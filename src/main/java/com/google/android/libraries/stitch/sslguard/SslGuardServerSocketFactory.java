/*
 * Server-side counterpart of SslGuardSocketFactory, built with a no-argument constructor. It
 * overrides the three createServerSocket forms, which take a port, a port with a backlog, and a
 * port with a backlog and bind address, as well as both cipher-suite queries.
 */
package com.google.android.libraries.stitch.sslguard;

import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ssl.SSLServerSocketFactory;

public final class SslGuardServerSocketFactory extends SSLServerSocketFactory {
  static {
    SslGuardSocketFactory.class.getSimpleName();
  }

  public SslGuardServerSocketFactory() {}

  @Override
  public final ServerSocket createServerSocket(int port) {
    throw null;
  }

  @Override
  public final ServerSocket createServerSocket(int port, int backlog) {
    throw null;
  }

  @Override
  public final ServerSocket createServerSocket(int port, int backlog, InetAddress address) {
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
