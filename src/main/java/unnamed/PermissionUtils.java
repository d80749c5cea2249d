/*
 * Checks that the app holds each of three phone permissions, stopping at the first one not granted
 * and logging its name.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app holds the phone permissions its calling code needs. */
public final class PermissionUtils {
  static final String[] REQUIRED_PERMISSIONS = {
    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS
  };

  private PermissionUtils() {}

  public static boolean hasRequiredPermissions(Context context) {
    for (String permission : REQUIRED_PERMISSIONS) {
      // The first missing permission ends the loop, so at most one is logged per call even when
      // several are missing.
      if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        CallLogger.info("Missing permission: %s", permission);
        return false;
      }
    }
    return true;
  }
}
