package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Whether the app is exempt from battery optimization, which RcsService needs to be started. */
public final class BatteryOptimizationHelper {
  private BatteryOptimizationHelper() {}

  public static boolean isExemptFromBatteryOptimization(Context context) {
    PowerManager powerManager = context.getSystemService(PowerManager.class);
    return powerManager != null
        && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
  }
}
