package unnamed;

import com.google.android.ims.webrtc.ipc.IConfigProvider;

/** What an IMS call's peer connection asks of its settings: candidate networks and bitrates. */
public class SessionConfigProvider extends IConfigProvider.Stub {
  @Override
  public int getCandidateNetworkPolicy() {
    return IceFlags.candidateNetworkPolicy.get();
  }

  @Override
  public int getAudioMinBitratebps() {
    return AudioFlags.minBitrateBps.get();
  }

  @Override
  public int getAudioMaxBitratebps() {
    return AudioFlags.maxBitrateBps.get();
  }
}
