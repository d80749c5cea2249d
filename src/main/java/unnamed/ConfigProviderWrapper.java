package unnamed;

import com.google.android.ims.webrtc.ipc.IConfigProvider;

/** Reads a call's audio bitrates and candidate network policy from its client; 0 when it fails. */
public class ConfigProviderWrapper {
  private final IConfigProvider configProvider;

  public ConfigProviderWrapper(IConfigProvider configProvider) {
    this.configProvider = configProvider;
  }

  public int getMinBitrate() {
    try {
      return configProvider.getAudioMinBitratebps();
    } catch (Exception e) {  // a RemoteException passes through the proxy undeclared
      CallLogger.exception(e, "Failed to get audio min bitrate");
      return 0;
    }
  }

  public int getMaxBitrate() {
    try {
      return configProvider.getAudioMaxBitratebps();
    } catch (Exception e) {  // a RemoteException passes through the proxy undeclared
      CallLogger.exception(e, "Failed to get audio max bitrate");
      return 0;
    }
  }

  /** The candidate network policy: 1 all networks, 2 low cost only. */
  public int getNetworkConfig() {
    try {
      return configProvider.getCandidateNetworkPolicy();
    } catch (Exception e) {  // a RemoteException passes through the proxy undeclared
      CallLogger.exception(e, "Failed to get candidate network policy");
      return 0;
    }
  }
}
