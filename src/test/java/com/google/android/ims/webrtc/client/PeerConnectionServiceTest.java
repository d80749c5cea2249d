package com.google.android.ims.webrtc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.ims.webrtc.ipc.IConfigProvider;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;
import com.google.android.ims.webrtc.ipc.ImsSessionDescriptionData;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.WebRtcThreads;

@RunWith(RobolectricTestRunner.class)
public class PeerConnectionServiceTest {

  /** What a call's client hears from its adapter. */
  static class Callback extends IPeerConnectionAdapterCallback.Stub {
    final List<Integer> states = new CopyOnWriteArrayList<>();
    final List<Integer> errors = new CopyOnWriteArrayList<>();
    final List<Integer> iceStates = new CopyOnWriteArrayList<>();
    final List<String> networks = new CopyOnWriteArrayList<>();
    final List<Integer> firstPackets = new CopyOnWriteArrayList<>();

    @Override public void onError(int errorCode) { errors.add(errorCode); }
    @Override public void onIceConnectionChange(int state) { iceStates.add(state); }
    @Override public void onAddStream() {}
    @Override public void onFirstPacketReceived(int mediaType) { firstPackets.add(mediaType); }
    @Override public void onNetworkInterfaceUpdate(String network) { networks.add(network); }
    @Override public void onStateChanged(int state) { states.add(state); }
  }

  static class Config extends IConfigProvider.Stub {
    int maxBitrate = 32000;

    @Override public int getCandidateNetworkPolicy() { return 1; }
    @Override public int getAudioMinBitratebps() { return 6000; }
    @Override public int getAudioMaxBitratebps() { return maxBitrate; }
  }

  static IPeerConnectionClient bind() {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    PeerConnectionService service =
        Robolectric.buildService(PeerConnectionService.class, intent).create().get();
    return IPeerConnectionClient.Stub.asInterface(service.onBind(intent));
  }

  /** Lets the WebRTC thread finish what is queued. */
  static void idle() {
    shadowOf(WebRtcThreads.getHandler().getLooper()).idle();
  }

  /** The blocking call, from a thread other than the main one, as a client makes it. */
  static ImsSessionDescriptionData localSdp(IPeerConnectionAdapter adapter) throws Exception {
    return Executors.newSingleThreadExecutor().submit(adapter::getLocalSdpAndWait).get(10, TimeUnit.SECONDS);
  }

  static String audioLine(String sdp) {
    return sdp.substring(sdp.indexOf("m=audio"), sdp.indexOf("\r\n", sdp.indexOf("m=audio")));
  }

  @Test
  public void offerAndAnswerSetUpACallsMedia() throws Exception {
    IPeerConnectionClient client = bind();
    Callback originatingCallback = new Callback();
    IPeerConnectionAdapter originating =
        client.createPeerConnectionAdapter(true, 0, new Config(), originatingCallback);
    idle();
    assertEquals(List.of(1), originatingCallback.states);
    assertEquals(1, client.getActiveAdaptersCount());

    originating.startOriginating();
    ImsSessionDescriptionData offer = localSdp(originating);
    assertEquals(1, offer.getType());
    assertEquals("m=audio 9 UDP/TLS/RTP/SAVPF 111 126", audioLine(offer.getDescription()));
    assertTrue(offer.getDescription().contains("b=AS:32\r\n"));

    Callback terminatingCallback = new Callback();
    IPeerConnectionAdapter terminating =
        client.createPeerConnectionAdapter(false, 0, new Config(), terminatingCallback);
    terminating.setRemoteSdp(offer.getDescription(), 1);
    ImsSessionDescriptionData answer = localSdp(terminating);
    assertEquals(3, answer.getType());
    assertEquals("m=audio 9 UDP/TLS/RTP/SAVPF 111 126", audioLine(answer.getDescription()));

    originating.setRemoteSdp(answer.getDescription(), 3);
    idle();
    assertTrue(originatingCallback.iceStates.contains(3));
    assertEquals(List.of(1), originatingCallback.firstPackets);
    assertEquals(2, client.getActiveAdaptersCount());

    originating.close();
    terminating.close();
    idle();
    assertEquals(List.of(1, 2), originatingCallback.states);
    assertTrue(originating.isClosed());
    assertEquals(0, client.getActiveAdaptersCount());
    assertEquals(List.of(), originatingCallback.errors);
  }
}
