package unnamed;

import java.util.Map;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/** Checks the remote DTLS certificate a stats report shows. */
public final class CertificateValidator {
  private CertificateValidator() {}

  /** True when a transport has a remote certificate with a fingerprint of SHA-256 or stronger. */
  public static boolean isValid(RTCStatsReport report) {
    Map<String, RTCStats> stats = report.getStatsMap();
    for (RTCStats transport : stats.values()) {
      if (!"transport".equals(transport.getType())) {
        continue;
      }
      RTCStats certificate = stats.get(String.valueOf(transport.getMembers().get("remoteCertificateId")));
      if (certificate == null) {
        continue;
      }
      Object fingerprint = certificate.getMembers().get("fingerprint");
      Object algorithm = certificate.getMembers().get("fingerprintAlgorithm");
      if (fingerprint != null && !fingerprint.toString().isEmpty()
          && String.valueOf(algorithm).matches("(?i)sha-(256|384|512)")) {
        return true;
      }
    }
    return false;
  }
}
