package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

/** The one check of who may call the app's binders: this app's own uid, or an allowed package. */
public final class CallerPermissions {
  private CallerPermissions() {}

  /** Throws SecurityException unless the uid may call. */
  public static void enforceCaller(Context context, int uid) {
    if (!isAllowed(context, uid)) {
      throw new SecurityException("Caller uid " + uid + " is not allowed to use this service");
    }
  }

  public static void verify(Context context, int uid) {
    enforceCaller(context, uid);
  }

  /** The yes/no form, for the current binder caller. */
  public static boolean isValidCaller(Context context) {
    return isAllowed(context, Binder.getCallingUid());
  }

  private static boolean isAllowed(Context context, int uid) {
    if (uid == Process.myUid()) {
      return true;
    }
    String[] packages = context.getPackageManager().getPackagesForUid(uid);
    if (packages == null) {
      return false;
    }
    for (String pkg : packages) {
      if (allowedPackages().contains(pkg)) {
        return true;
      }
    }
    return false;
  }

  /** The packages the app's allowlist names (ProviderHolder's AllowlistProvider, read afresh). */
  @SuppressWarnings("unchecked")
  static java.util.Set<String> allowedPackages() {
    return (java.util.Set<String>) ProviderHolder.INSTANCE.get();
  }
}
