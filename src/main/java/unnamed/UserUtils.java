package unnamed;

import android.content.Context;
import android.os.UserManager;

/** Facts about the user the app runs as. */
public final class UserUtils {
  private UserUtils() {}

  /** Whether the app runs as the device's primary (system) user. */
  public static boolean isPrimaryUser(Context context) {
    return context.getSystemService(UserManager.class).isSystemUser();
  }
}
