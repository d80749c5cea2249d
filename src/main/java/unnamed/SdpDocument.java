package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A parsed SDP: its session lines, ICE credentials and media sections. */
public class SdpDocument {
  public final List<String> sessionLines = new ArrayList<>();
  public final List<MediaDescription> mediaDescriptions = new ArrayList<>();
  public SdpIceInfo iceInfo;

  /** Puts the description in place of the first section of the same media type. */
  public void replaceMediaDescription(MediaDescription description) {
    for (int i = 0; i < mediaDescriptions.size(); i++) {
      if (mediaDescriptions.get(i).mediaType == description.mediaType) {
        mediaDescriptions.set(i, description);
        return;
      }
    }
    mediaDescriptions.add(description);
  }

  public String serialize() {
    StringBuilder sdp = new StringBuilder();
    for (String line : sessionLines) {
      sdp.append(line).append("\r\n");
    }
    for (MediaDescription description : mediaDescriptions) {
      description.serialize(sdp);
    }
    return sdp.toString();
  }
}
