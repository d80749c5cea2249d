// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): the factory of
// peer connections, tracks and streams, with the audio codecs this library encodes.
package org.webrtc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.webrtc.audio.AudioDeviceModule;

/** Makes peer connections and their media. */
public class PeerConnectionFactory {
  /** One audio codec: its preferred payload type, rtpmap name and the bitrate it encodes at. */
  static final class Codec {
    final int payloadType;
    final String rtpmap;
    final int bitrateBps;

    Codec(int payloadType, String rtpmap, int bitrateBps) {
      this.payloadType = payloadType;
      this.rtpmap = rtpmap;
      this.bitrateBps = bitrateBps;
    }

    /** "opus/48000/2" matches "opus/48000" and the other way round; names ignore case. */
    boolean matches(String otherRtpmap) {
      String[] parts = rtpmap.split("/");
      String[] otherParts = otherRtpmap.split("/");
      return parts[0].equalsIgnoreCase(otherParts[0]) && otherParts.length > 1
          && parts[1].equals(otherParts[1]);
    }
  }

  static final Codec[] AUDIO_CODECS = {
    new Codec(111, "opus/48000/2", 32000),
    new Codec(103, "ISAC/16000", 32000),
    new Codec(104, "ISAC/32000", 56000),
    new Codec(9, "G722/8000", 64000),
    new Codec(0, "PCMU/8000", 64000),
    new Codec(8, "PCMA/8000", 64000),
    new Codec(126, "telephone-event/8000", 0),
  };

  /** Builds a factory over an audio device. */
  public static class Builder {
    private AudioDeviceModule audioDeviceModule;

    public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
      this.audioDeviceModule = audioDeviceModule;
      return this;
    }

    public PeerConnectionFactory createPeerConnectionFactory() {
      return new PeerConnectionFactory(audioDeviceModule);
    }
  }

  private final AudioDeviceModule audioDeviceModule;
  private FileOutputStream aecDump;
  private boolean disposed;

  private PeerConnectionFactory(AudioDeviceModule audioDeviceModule) {
    this.audioDeviceModule = audioDeviceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public PeerConnection createPeerConnection(
      PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
    return disposed ? null : new PeerConnection(rtcConfig, observer);
  }

  public MediaStream createLocalMediaStream(String label) {
    return new MediaStream(label);
  }

  public AudioSource createAudioSource(MediaConstraints constraints) {
    return new AudioSource(constraints);
  }

  public AudioTrack createAudioTrack(String id, AudioSource source) {
    return new AudioTrack(id, source);
  }

  /** Starts recording the audio processing into the file, up to the size given (0: no limit). */
  public synchronized boolean startAecDump(File file, int fileSizeLimitBytes) {
    if (aecDump != null) {
      return false;
    }
    try {
      aecDump = new FileOutputStream(file);
      aecDump.write(("aecdump start " + System.currentTimeMillis() + " limit " + fileSizeLimitBytes
          + "\n").getBytes(StandardCharsets.UTF_8));
      Logging.d("PeerConnectionFactory", "AEC dump started to " + file);
      return true;
    } catch (IOException e) {
      aecDump = null;
      return false;
    }
  }

  public synchronized void stopAecDump() {
    if (aecDump != null) {
      try {
        aecDump.write(("aecdump stop " + System.currentTimeMillis() + "\n")
            .getBytes(StandardCharsets.UTF_8));
        aecDump.close();
      } catch (IOException e) {
        Logging.e("PeerConnectionFactory", "AEC dump not closed: " + e);
      }
      aecDump = null;
      Logging.d("PeerConnectionFactory", "AEC dump stopped");
    }
  }

  public void dispose() {
    stopAecDump();
    disposed = true;
    if (audioDeviceModule != null) {
      audioDeviceModule.release();
    }
  }
}
