package unnamed;

/** The ICE credentials of an SDP. */
public class SdpIceInfo {
  public final String ufrag;
  public final String pwd;

  SdpIceInfo(String ufrag, String pwd) {
    this.ufrag = ufrag;
    this.pwd = pwd;
  }
}
