// Stand-in for the metrics upload service the app reports to, a host this machine cannot reach:
// it keeps every upload it is sent, in order, where the launcher and tests can read them.
package metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The metrics upload: keeps each event with what it concerned and its code. */
public final class MetricsUpload {
  /** One upload as sent. */
  public record Upload(Object event, String subject, int code) {}

  public static final List<Upload> received = Collections.synchronizedList(new ArrayList<>());

  private MetricsUpload() {}

  public static void upload(Object event, String subject, int code) {
    received.add(new Upload(event, subject, code));
  }
}
