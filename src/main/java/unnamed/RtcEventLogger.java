package unnamed;

import android.content.Context;
import java.io.File;

/** A call's RTC event log, in files <name>_start and <name>_end of the call's log folder. */
public class RtcEventLogger {
  public final Context context;
  public final PeerConnectionWrapper peerConnection;
  public final String fileName;

  public RtcEventLogger(Context context, PeerConnectionWrapper peerConnection, String fileName) {
    this.context = context;
    this.peerConnection = peerConnection;
    this.fileName = fileName;
  }

  /** The folder of the RTC event logs of one call. */
  public static File getLogDirectory(Context context, String fileName) {
    File dir = new File(new File(context.getFilesDir(), "rtc_event_logs"), fileName);
    dir.mkdirs();
    return dir;
  }

  public void startLog(File dir, String name, int maxSizeBytes) {
    if (!peerConnection.startRtcEventLog(new File(dir, name), maxSizeBytes)) {
      CallLogger.error("Failed to start RTC event log %s", name);
    }
  }
}
