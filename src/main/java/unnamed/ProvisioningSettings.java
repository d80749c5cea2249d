package unnamed;

import android.content.Context;

/** Where provisioning fetches the configuration: the configuration (ACS) server's URL. */
public final class ProvisioningSettings {
  static final String ACS_URL = "acs_url";

  private final Context context;

  public ProvisioningSettings(Context context) {
    this.context = context;
  }

  /** The configuration server's URL, or null when none is set. */
  public String getAcsUrl() {
    return PreferencesUtil.getPrefs(context).getString(ACS_URL, null);
  }

  public void setAcsUrl(String url) {
    PreferencesUtil.getPrefs(context).edit().putString(ACS_URL, url).apply();
  }
}
