/*
 * Wraps one PeerConnectionFactory and its audio device module. It creates connections, streams,
 * audio sources and tracks, and controls microphone mute, AEC dumps and session log sinks. The
 * factory is usable from construction until dispose, which clears the initialized flag and then
 * releases the library factory.
 */
package unnamed;

import java.io.File;
import java.util.List;
import org.webrtc.CallSessionFileRotatingLogSink;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.AudioDeviceModule;

/** The WebRTC factory of the service, with its audio device. */
public class PeerConnectionFactoryWrapper {
  /** A call's open session log sink. */
  public static final class LogSink {
    public final CallSessionFileRotatingLogSink sink;

    LogSink(CallSessionFileRotatingLogSink sink) {
      this.sink = sink;
    }
  }

  private final PeerConnectionFactory factory;
  private final AudioDeviceModule audioDeviceModule;
  /**
   * Starts true because the wrapped factory already exists; volatile, so a check on another thread
   * sees the false set by dispose.
   */
  private volatile boolean initialized = true;

  public PeerConnectionFactoryWrapper(PeerConnectionFactory factory, AudioDeviceModule audioDeviceModule) {
    this.factory = factory;
    this.audioDeviceModule = audioDeviceModule;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void setMicrophoneMute(boolean mute) {
    audioDeviceModule.setMicrophoneMute(mute);
  }

  public SdpMediaConstraints createMediaConstraints() {
    return new SdpMediaConstraints();
  }

  public RtcConfigOptions createRtcConfig(List<PeerConnection.IceServer> iceServers) {
    // Only the ICE servers are set here, and every other field keeps the library's
    // RTCConfiguration default.
    return new RtcConfigOptions(new PeerConnection.RTCConfiguration(iceServers));
  }

  /** A new connection, or null once the factory is disposed. */
  public PeerConnectionWrapper createPeerConnection(RtcConfigOptions options, PeerConnectionObserver observer) {
    PeerConnection connection = factory.createPeerConnection(
        options.config, new PeerConnectionWrapper.ObserverBridge(observer));
    // A null from the library is returned as null rather than wrapped.
    return connection == null ? null : new PeerConnectionWrapper(connection);
  }

  public MediaStreamWrapper createLocalMediaStream(String label) {
    return new MediaStreamWrapper(factory.createLocalMediaStream(label));
  }

  /** The audio network adaptor's configuration: empty, which leaves the adaptor's defaults. */
  public String getAudioNetworkAdaptorConfig() {
    return "";
  }

  public AudioSourceWrapper createAudioSource(SdpMediaConstraints constraints) {
    return new AudioSourceWrapper(factory.createAudioSource(constraints.constraints));
  }

  public AudioTrackWrapper createAudioTrack(String id, AudioSourceWrapper source) {
    return new AudioTrackWrapper(factory.createAudioTrack(id, source.source));
  }

  /** Starts writing the library's log lines into the folder, each file up to the size given. */
  public LogSink createLogSink(String dirPath, int maxFileSize) {
    // LS_INFO writes info, warning and error lines but not verbose ones.
    return new LogSink(new CallSessionFileRotatingLogSink(dirPath, maxFileSize, Logging.Severity.LS_INFO));
  }

  public boolean startAecDump(File file, int maxSizeBytes) {
    // Returns whether the library started the dump; maxSizeBytes caps the file.
    return factory.startAecDump(file, maxSizeBytes);
  }

  public void stopAecDump() {
    factory.stopAecDump();
  }

  public void dispose() {
    // The flag drops first, so isInitialized reads false as soon as disposal begins.
    initialized = false;
    factory.dispose();
  }
}
