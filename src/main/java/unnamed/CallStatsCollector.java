package unnamed;

import com.google.android.ims.webrtc.ipc.MediaStatsCollection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects a call's values for its P-RTP-Stat header: packets and octets sent (PS, OS) and
 * received (PR, OR), packets lost (PL), jitter (JI) and latency (LA) in ms, encoder and decoder
 * (EN, DE). Latency and jitter are kept per sample; the header gives their median.
 */
public class CallStatsCollector implements MediaStatsListener {
  public static final String[] KEYS = {"PS", "OS", "PR", "OR", "PL", "JI", "LA", "EN", "DE"};

  public final Map<String, String> values = new ConcurrentHashMap<>();
  public final List<Long> latencies = new CopyOnWriteArrayList<>();
  public final List<Integer> jitters = new CopyOnWriteArrayList<>();

  @Override
  public void onStatsReceived(MediaStatsCollection stats) {
    MediaStatsCollection.OutboundStats outbound = stats.getOutboundStats();
    MediaStatsCollection.InboundStats inbound = stats.getInboundStats();
    values.put("PS", String.valueOf(outbound.packetsSent));
    values.put("OS", String.valueOf(outbound.bytesSent));
    values.put("PR", String.valueOf(inbound.packetsReceived));
    values.put("OR", String.valueOf(inbound.bytesReceived));
    values.put("PL", String.valueOf(inbound.packetsLost));
    if (outbound.codec != null) {
      values.put("EN", outbound.codec);
    }
    if (inbound.codec != null) {
      values.put("DE", inbound.codec);
    }
    latencies.add(stats.getRoundTripTimeMs());
    jitters.add(inbound.jitterMs);
  }
}
