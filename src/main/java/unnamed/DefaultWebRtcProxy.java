/*
 * Builds a WebRTC peer connection factory whose audio runs through a Java audio device module, and
 * returns the factory paired with that module in one wrapper.
 */
package unnamed;

import android.content.Context;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

/** Makes the WebRTC factory over the phone's audio device. */
public class DefaultWebRtcProxy implements WebRtcProxy {
  @Override
  public PeerConnectionFactoryWrapper createPeerConnectionFactory(Context context) {
    AudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule();
    // The same module instance goes into the factory and the wrapper, so the wrapper holds the
    // module the factory actually plays and records through.
    return new PeerConnectionFactoryWrapper(
        PeerConnectionFactory.builder().setAudioDeviceModule(audioDeviceModule).createPeerConnectionFactory(),
        audioDeviceModule);
  }
}
