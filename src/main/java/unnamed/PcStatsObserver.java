/*
 * Scans each WebRTC stats report for the audio outbound and inbound RTP entries and for the
 * transport's selected candidate pair. It builds one MediaStatsCollection from them and hands it
 * to every registered listener. From an active pair it reads the round-trip time, and it reports
 * the local candidate's network type through the adapter callback whenever that type changes. The
 * remote ufrag and call id are volatile, so another thread can set them between reports.
 */
package unnamed;

import android.content.Context;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/**
 * Turns a connection's stats reports into MediaStatsCollection samples for its listeners, and
 * tells the client the network ("wifi", "cellular", "vpn") of the active candidate pair whenever
 * it changes. With the remote ICE ufrag known, only a pair to that remote counts as active.
 */
public class PcStatsObserver implements RtcStatsReportCallback {
  public final AudioTrackStats audioTrackStats = new AudioTrackStats();
  public volatile String remoteIceUfrag;
  public volatile String callId;
  private final AdapterCallbackWrapper callEventListener;
  /**
   * Copy-on-write lets listeners be added while a report is being delivered without disturbing
   * that loop.
   */
  private final List<MediaStatsListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Holds the last network type reported; only onStatsDelivered reads and writes it, through
   * updateNetwork.
   */
  private String networkInterface;

  public PcStatsObserver(Context context, AdapterCallbackWrapper callEventListener, String callId) {
    this.callEventListener = callEventListener;
    this.callId = callId;
  }

  public void addListener(MediaStatsListener listener) {
    listeners.add(listener);
  }

  @Override
  public void onStatsDelivered(RTCStatsReport report) {
    Map<String, RTCStats> stats = report.getStatsMap();
    // Starting from empty maps means a report without audio RTP entries gives counts of 0 and a
    // null codec.
    Map<String, Object> outbound = Map.of();
    Map<String, Object> inbound = Map.of();
    long roundTripTimeMs = 0;
    for (RTCStats object : stats.values()) {
      Map<String, Object> members = object.getMembers();
      if ("outbound-rtp".equals(object.getType()) && "audio".equals(members.get("kind"))) {
        outbound = members;
      } else if ("inbound-rtp".equals(object.getType()) && "audio".equals(members.get("kind"))) {
        inbound = members;
      } else if ("transport".equals(object.getType())) {
        // The transport names its selected pair by id; a missing id becomes the string "null",
        // which finds no pair unless some entry has that id.
        RTCStats pair = stats.get(String.valueOf(members.get("selectedCandidatePairId")));
        if (pair != null && isActive(stats, pair)) {
          // currentRoundTripTime is in seconds, so 0.0425 becomes 42.5 and rounds to 43 ms.
          roundTripTimeMs = Math.round(number(pair.getMembers(), "currentRoundTripTime") * 1000);
          RTCStats local = stats.get(String.valueOf(pair.getMembers().get("localCandidateId")));
          updateNetwork(local == null ? null : (String) local.getMembers().get("networkType"));
        }
      }
    }
    // Jitter is in seconds like the round-trip time and is rounded to milliseconds, so 0.012 gives
    // 12.
    MediaStatsCollection collection = new MediaStatsCollection(
        new MediaStatsCollection.OutboundStats((long) number(outbound, "packetsSent"),
            (long) number(outbound, "bytesSent"), codec(stats, outbound)),
        new MediaStatsCollection.InboundStats((long) number(inbound, "packetsReceived"),
            (long) number(inbound, "bytesReceived"), (long) number(inbound, "packetsLost"),
            (int) Math.round(number(inbound, "jitter") * 1000), codec(stats, inbound)),
        roundTripTimeMs);
    CallLogger.debug("Stats of call %s: sent %d bytes, received %d bytes, rtt %d ms", callId,
        collection.getOutboundStats().bytesSent, collection.getInboundStats().bytesReceived,
        roundTripTimeMs);
    for (MediaStatsListener listener : listeners) {
      listener.onStatsReceived(collection);
    }
  }

  private boolean isActive(Map<String, RTCStats> stats, RTCStats pair) {
    RTCStats remote = stats.get(String.valueOf(pair.getMembers().get("remoteCandidateId")));
    String ufrag = remoteIceUfrag;
    // A pair counts only once it has succeeded. When a ufrag is known, its remote candidate must
    // also carry that ufrag, so a succeeded pair toward another remote is ignored.
    return "succeeded".equals(pair.getMembers().get("state"))
        && (ufrag == null || remote != null && ufrag.equals(remote.getMembers().get("usernameFragment")));
  }

  private void updateNetwork(String networkType) {
    // Only the three named types are reported, and only when they differ from the last one, so
    // repeated reports of the same network send nothing.
    if (networkType != null && !networkType.equals(networkInterface)
        && networkType.matches("wifi|cellular|vpn")) {
      networkInterface = networkType;
      callEventListener.onNetworkInterfaceUpdate(networkType);
    }
  }

  private static double number(Map<String, Object> members, String key) {
    Object value = members.get(key);
    // Absent or non-numeric members read as 0.
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  /** The codec's name, e.g. "opus" for "audio/opus". */
  private static String codec(Map<String, RTCStats> stats, Map<String, Object> rtp) {
    RTCStats codec = stats.get(String.valueOf(rtp.get("codecId")));
    Object mimeType = codec == null ? null : codec.getMembers().get("mimeType");
    // "audio/opus" gives "opus"; a type with no slash is returned whole, because indexOf gives -1
    // and the substring starts at 0.
    return mimeType == null ? null : mimeType.toString().substring(mimeType.toString().indexOf('/') + 1);
  }
}
