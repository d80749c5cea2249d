package unnamed;

import android.content.Context;
import java.io.File;

/**
 * The WebRTC log of one call: the library writes its lines into the call's folder while the call
 * runs, and closing the call saves them as one file.
 */
public class WebRtcLogSession {
  public final Context context;
  public final String callId;
  public PeerConnectionFactoryWrapper.LogSink logSink;

  public WebRtcLogSession(Context context, String callId) {
    this.context = context;
    this.callId = callId;
  }

  static File getLogRoot(Context context) {
    File dir = new File(context.getFilesDir(), "webrtc_logs");
    dir.mkdirs();
    return dir;
  }

  /** The folder the library writes the call's lines into. */
  public static File getLogDirectory(Context context, String callId) {
    File dir = new File(getLogRoot(context), callId);
    dir.mkdirs();
    return dir;
  }

  /** The saved log of the call. */
  public static File getLogFile(Context context, String callId) {
    return new File(getLogRoot(context), callId + ".log");
  }
}
