/*
 * Wipes stored provisioning data by handing the context to ConfigurationManager's clear.
 */
package unnamed;

import android.content.Context;

/** Drops what provisioning stored. */
public final class ProvisioningCleaner {
  private ProvisioningCleaner() {}

  public static void clear(Context context) {
    ConfigurationManager.getInstance().clear(context);
  }
}
