package unnamed;

import org.webrtc.DtmfSender;

/** The DTMF sender of an audio sender, or null when it has none. */
public class DtmfSenderWrapper {
  public final DtmfSender dtmfSender;

  public DtmfSenderWrapper(DtmfSender dtmfSender) {
    this.dtmfSender = dtmfSender;
  }
}
