package unnamed;

import android.content.Context;
import metrics.MetricsUpload;

/** Reports one metric event with its code to the metrics upload. */
public final class MetricsReporter {
  private final Context context;

  public MetricsReporter(Context context) {
    this.context = context;
  }

  public void report(Object event, int code) {
    CallLogger.debug("Reporting %s (%d) from %s", event, code, context.getPackageName());
    MetricsUpload.upload(event, null, code);
  }
}
