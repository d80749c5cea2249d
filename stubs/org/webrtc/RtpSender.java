// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): an RTP sender.
package org.webrtc;

/** Sends one local track. */
public class RtpSender {
  final PeerConnection connection;
  private final MediaStreamTrack track;
  private final DtmfSender dtmfSender;
  private RtpParameters parameters = new RtpParameters();

  RtpSender(PeerConnection connection, MediaStreamTrack track, long ssrc) {
    this.connection = connection;
    this.track = track;
    this.dtmfSender = new DtmfSender(this);
    RtpParameters.Encoding encoding = new RtpParameters.Encoding();
    encoding.ssrc = ssrc;
    parameters.encodings.add(encoding);
  }

  public MediaStreamTrack track() {
    return track;
  }

  public DtmfSender dtmf() {
    return dtmfSender;
  }

  /** A copy of the parameters; changes take effect through setParameters. */
  public synchronized RtpParameters getParameters() {
    RtpParameters copy = new RtpParameters();
    for (RtpParameters.Encoding encoding : parameters.encodings) {
      RtpParameters.Encoding e = new RtpParameters.Encoding();
      e.active = encoding.active;
      e.minBitrateBps = encoding.minBitrateBps;
      e.maxBitrateBps = encoding.maxBitrateBps;
      e.ssrc = encoding.ssrc;
      copy.encodings.add(e);
    }
    return copy;
  }

  /** Refuses a minimum above the maximum or a change of the number of encodings. */
  public synchronized boolean setParameters(RtpParameters newParameters) {
    if (newParameters.encodings.size() != parameters.encodings.size()) {
      return false;
    }
    for (RtpParameters.Encoding e : newParameters.encodings) {
      if (e.minBitrateBps != null && e.maxBitrateBps != null && e.minBitrateBps > e.maxBitrateBps) {
        return false;
      }
    }
    parameters = newParameters;
    return true;
  }

  /** The bitrate the encoder runs at: the codec's own, capped by the first encoding's limits. */
  synchronized int bitrateBps(int codecBitrate) {
    RtpParameters.Encoding e = parameters.encodings.get(0);
    int bitrate = codecBitrate;
    if (e.maxBitrateBps != null) {
      bitrate = Math.min(bitrate, e.maxBitrateBps);
    }
    if (e.minBitrateBps != null) {
      bitrate = Math.max(bitrate, e.minBitrateBps);
    }
    return bitrate;
  }
}
