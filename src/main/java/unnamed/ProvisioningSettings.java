package unnamed;

/**
 * Where provisioning fetches the configuration: the configuration (ACS) server's URL, the setting
 * that DebugOptionsReceiver's "change ACS URL" action changes.
 */
public final class ProvisioningSettings {

  /** The configuration server's URL, or null when none is set. */
  public String getAcsUrl() {
    String url = DebugOptionsReceiver.acsUrl.get();
    return url == null || url.isEmpty() ? null : url;
  }
}
