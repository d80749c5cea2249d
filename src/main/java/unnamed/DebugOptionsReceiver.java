package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Debug options sent with adb, e.g. {@code am broadcast -a
 * rcs.intent.action.debugOptionChangeAcsUrl --es acs_url URL}: each action changes the setting it
 * names, taking the new value from the extra named as the setting's key.
 */
public class DebugOptionsReceiver extends BroadcastReceiver {
  /** The configuration server URL; while empty, provisioning is skipped. */
  public static final Flag<String> acsUrl = Flag.of("acs_url", "");
  /** When set, the engine answers capability requests with an error result. */
  public static final Flag<Boolean> sendErrorResultFromEngine =
      Flag.of("send_error_result_from_engine", false);

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = String.valueOf(intent.getAction());
    CallLogger.info("Debug option: %s", action);
    switch (action) {
      case "rcs.intent.action.debugOptionIncreaseSessionId":
        // Skips one id, so the next session the engine opens gets a higher one.
        CallLogger.info("Session id increased past %d", ProviderTable.newSessionId());
        break;
      case "rcs.intent.action.debugOptionChangeAcsUrl":
        acsUrl.set(intent.getStringExtra(acsUrl.key));
        break;
      case "rcs.intent.action.debugOptionChangeSmsPort":
        ReceiveTextSmsTask.smsPort.set(
            intent.getIntExtra(ReceiveTextSmsTask.smsPort.key, ReceiveTextSmsTask.smsPort.get()));
        break;
      case "rcs.intent.action.debugOptionSendErrorResultFromEngine":
        sendErrorResultFromEngine.set(
            intent.getBooleanExtra(sendErrorResultFromEngine.key, true));
        break;
      case "rcs.intent.action.forceClientToUnregister":
        RcsEngine engine = RcsEngineHelper.getEngine();
        if (engine != null) {
          engine.stop();
        }
        break;
      default:
        CallLogger.warn("Unknown debug option %s", action);
    }
  }
}
