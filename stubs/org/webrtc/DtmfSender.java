// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): DTMF on a sender.
package org.webrtc;

/** Sends DTMF tones as telephone-event packets on an audio sender. */
public class DtmfSender {
  private final RtpSender sender;
  private final StringBuilder sent = new StringBuilder();

  DtmfSender(RtpSender sender) {
    this.sender = sender;
  }

  /** True once the connection has negotiated telephone-event. */
  public boolean canInsertDtmf() {
    return sender.connection.negotiatedPayloadType("telephone-event") != null;
  }

  /** Queues the tones; only 0-9, A-D, * and # (and , as a pause) are valid. */
  public boolean insertDtmf(String tones, int duration, int interToneGap) {
    if (!canInsertDtmf() || !tones.matches("[0-9A-Da-d*#,]*")
        || duration < 40 || duration > 6000 || interToneGap < 30) {
      return false;
    }
    synchronized (sent) {
      sent.append(tones.toUpperCase());
    }
    Logging.d("DtmfSender", "Inserted DTMF " + tones + " duration " + duration + " gap " + interToneGap);
    sender.connection.logEvent("DTMF " + tones);
    return true;
  }

  /** Every tone sent so far, in order. */
  public String tones() {
    synchronized (sent) {
      return sent.toString();
    }
  }
}
