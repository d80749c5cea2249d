package unnamed;

import android.content.Context;

/** Drives provisioning for the app: set up once, reset on each role change, then enabled or not. */
public final class Provisioner {
  private static boolean initialized;

  private Provisioner() {}

  /** Sets up once per process: the stored configuration is read back. */
  public static synchronized void initialize(Context context) {
    if (!initialized) {
      ConfigurationManager.getInstance().load(context.getApplicationContext());
      initialized = true;
    }
  }

  /** Back to the start: nothing is left pending. */
  public static void reset() {
    ProvisioningManager.getInstance().cancelPendingTasks();
  }

  /** Enabled, the app provisions when it has no configuration yet. */
  public static void setEnabled(boolean enabled) {
    CallLogger.info("Provisioning %s", enabled ? "enabled" : "disabled");
    if (enabled && ConfigurationManager.getInstance().getConfiguration() == null) {
      ProvisioningManager.getInstance().startProvisioning();
    }
  }
}
