package unnamed;

import javax.net.ssl.HostnameVerifier;

/** Checks that a TLS session's peer certificate was issued for the host the client expects. */
public interface HostVerifier extends HostnameVerifier {}
