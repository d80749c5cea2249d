package unnamed;

import metrics.MetricsUpload;

/** Records an engine metric: the event number, what it concerned and its result code. */
public final class Metrics {
  private Metrics() {}

  public static void record(int event, int code) {
    record(event, null, code);
  }

  public static void record(int event, String subject, int code) {
    MetricsUpload.upload(event, subject, code);
  }
}
