package unnamed;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** The platform's own host name check, as HTTPS connections use it. */
public class DefaultHostVerifier implements HostVerifier {
  @Override
  public boolean verify(String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
