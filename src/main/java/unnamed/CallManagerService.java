package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.ims.services.VoiceService;

/**
 * The calling side's manager. VoiceService registers itself here and hands over each start
 * command, which runs on the manager's own thread; provisioning tells it of status changes.
 */
public final class CallManagerService {
  public static CallManagerService instance;

  public VoiceService voiceService;
  public final HandlerThread handlerThread = new HandlerThread("CallManagerService");
  private final Handler handler;
  /** The last provisioning status it was told of. */
  public ProvisioningReason status;

  private CallManagerService() {
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
  }

  public static synchronized CallManagerService getInstance() {
    if (instance == null) {
      instance = new CallManagerService();
    }
    return instance;
  }

  /**
   * Runs a start command on the manager's thread. No sender names an action, so the command is
   * logged and the service stopped for its start id once it is handled.
   */
  public void handleCommand(int startId, Intent intent) {
    handler.post(() -> {
      CallLogger.info("handleCommand: start id %d, action %s", startId,
          intent == null ? null : intent.getAction());
      if (voiceService != null) {
        voiceService.stopSelf(startId);
      }
    });
  }

  public void notifyStatus(Context context, ProvisioningReason reason) {
    CallLogger.info("notifyStatus: %s", reason);
    status = reason;
  }
}
