/*
 * Checks the WebRTC peer connection service through its IPC interfaces and provides helpers reused
 * elsewhere: binding a client, answering the app's bind, idling the WebRTC thread, and waiting for
 * a condition. Call wires two adapters of one client. create makes the originating adapter, and
 * connect feeds its offer to a new terminating adapter and feeds the answer back. Most work is
 * posted to the WebRTC thread, so its looper is idled, or advanced with idleFor for timed work,
 * before asserting. The checks cover SDP content, errors for unusable offers, DTMF, bitrate
 * limits, stats, network switching, ICE restart, log files, audio dumps, dangling adapters and a
 * dead WebRTC thread.
 */
package com.google.android.ims.webrtc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.google.android.ims.webrtc.ipc.IConfigProvider;
import com.google.android.ims.webrtc.ipc.IMediaStatsListener;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClientCallback;
import com.google.android.ims.webrtc.ipc.ImsSessionDescriptionData;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.RtpSender;
import unnamed.AudioDump;
import unnamed.RtcEventLogger;
import unnamed.WebRtcFlags;
import unnamed.WebRtcLogSession;
import unnamed.WebRtcThreads;

@RunWith(RobolectricTestRunner.class)
public class PeerConnectionServiceTest {

  /** What a call's client hears from its adapter. */
  public static class Callback extends IPeerConnectionAdapterCallback.Stub {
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

  public static class Config extends IConfigProvider.Stub {
    /**
     * Public and mutable so a check can lower the limit before create; getAudioMaxBitratebps reads
     * it, and a default of 32000 gives the offer's "b=AS:32".
     */
    public int maxBitrate = 32000;

    @Override public int getCandidateNetworkPolicy() { return 1; }
    @Override public int getAudioMinBitratebps() { return 6000; }
    @Override public int getAudioMaxBitratebps() { return maxBitrate; }
  }

  public static IPeerConnectionClient bind() {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    PeerConnectionService service =
        Robolectric.buildService(PeerConnectionService.class, intent).create().get();
    // The same ACTION_MAIN intent builds the service and binds it, so each call returns a client
    // backed by its own new service.
    return IPeerConnectionClient.Stub.asInterface(service.onBind(intent));
  }

  /** Lets the WebRTC thread finish what is queued. */
  public static void idle() {
    shadowOf(WebRtcThreads.getHandler().getLooper()).idle();
  }

  /** Plays the host: answers the app's bind of PeerConnectionService with the service's binder. */
  public static void hostAnswersBind() {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(app, PeerConnectionService.class);
    // Afterwards, the app's bindService for this component receives the binder of a newly created
    // service instead of failing to connect.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        intent, intent.getComponent(),
        Robolectric.buildService(PeerConnectionService.class, intent).create().get().onBind(intent));
  }

  /** Runs the main and WebRTC loopers until the condition holds, for up to ten seconds. */
  public static void until(BooleanSupplier condition) throws InterruptedException {
    // Each round idles the main looper, then the WebRTC looper, and sleeps 10 ms so other threads
    // can progress; the final idle and assertion run even when the condition holds early, and a
    // condition still false after the last round fails the check.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(condition.getAsBoolean());
  }

  /** The blocking call, from a thread other than the main one, as a client makes it. */
  static ImsSessionDescriptionData localSdp(IPeerConnectionAdapter adapter) throws Exception {
    // getLocalSdpAndWait blocks until the SDP is ready; get throws TimeoutException if that takes
    // over ten seconds.
    return Executors.newSingleThreadExecutor().submit(adapter::getLocalSdpAndWait).get(10, TimeUnit.SECONDS);
  }

  static String audioLine(String sdp) {
    // Returns the text from "m=audio" up to, not including, the next CRLF, such as "m=audio 9
    // UDP/TLS/RTP/SAVPF 111 126"; with no audio line indexOf gives -1 and substring throws.
    return sdp.substring(sdp.indexOf("m=audio"), sdp.indexOf("\r\n", sdp.indexOf("m=audio")));
  }

  /** Two adapters of one client, one calling the other. */
  public static class Call {
    /**
     * Field initializers run on construction, so each Call binds a fresh service, and config can
     * still be changed before create.
     */
    public final IPeerConnectionClient client = bind();
    public final Callback callback = new Callback();
    final Callback terminatingCallback = new Callback();
    public final Config config = new Config();
    public PeerConnectionAdapter originating;
    IPeerConnectionAdapter terminating;
    ImsSessionDescriptionData offer;
    ImsSessionDescriptionData answer;

    public Call create() throws Exception {
      // The cast works because the client runs in-process and returns its concrete adapter; true
      // marks this adapter as originating, and false marks the terminating ones.
      originating = (PeerConnectionAdapter) client.createPeerConnectionAdapter(true, 0, config, callback);
      idle();
      return this;
    }

    public Call connect() throws Exception {
      // startOriginating must come before localSdp, which waits for the offer it produces.
      originating.startOriginating();
      offer = localSdp(originating);
      // The terminating side gets its own default Config and callback, so the originating callback
      // sees only its own events.
      terminating = client.createPeerConnectionAdapter(false, 0, new Config(), terminatingCallback);
      // The type numbers passed here, 1 for the offer and 3 for the answer, match the types the
      // offer and answer report.
      terminating.setRemoteSdp(offer.getDescription(), 1);
      answer = localSdp(terminating);
      originating.setRemoteSdp(answer.getDescription(), 3);
      idle();
      return this;
    }
  }

  @Test
  public void offerAndAnswerSetUpACallsMedia() throws Exception {
    Call call = new Call().create();
    // Creation alone reports state 1 once; closing adds state 2.
    assertEquals(List.of(1), call.callback.states);
    assertEquals(1, call.client.getActiveAdaptersCount());

    call.connect();
    assertEquals(1, call.offer.getType());
    assertEquals("m=audio 9 UDP/TLS/RTP/SAVPF 111 126", audioLine(call.offer.getDescription()));
    // 32000 bit/s ÷ 1000 = 32 kbit/s, the value in the offer's b=AS line.
    assertTrue(call.offer.getDescription().contains("b=AS:32\r\n"));
    assertEquals(3, call.answer.getType());
    assertEquals("m=audio 9 UDP/TLS/RTP/SAVPF 111 126", audioLine(call.answer.getDescription()));
    assertTrue(call.callback.iceStates.contains(3));
    assertEquals(List.of(1), call.callback.firstPackets);
    // Both adapters come from one client, so the count is 2 until both are closed.
    assertEquals(2, call.client.getActiveAdaptersCount());

    call.originating.close();
    call.terminating.close();
    idle();
    assertEquals(List.of(1, 2), call.callback.states);
    assertTrue(call.originating.isClosed());
    assertEquals(0, call.client.getActiveAdaptersCount());
    assertEquals(List.of(), call.callback.errors);
  }

  @Test
  public void remoteOffersThatCannotBeAnsweredAreReported() throws Exception {
    IPeerConnectionClient client = bind();
    Callback garbled = new Callback();
    // The two offers fail differently: text that is not SDP reports 2, and an SDP whose audio line
    // offers only AMR reports 3.
    client.createPeerConnectionAdapter(false, 0, new Config(), garbled).setRemoteSdp("hello", 1);
    Callback noSharedCodec = new Callback();
    client.createPeerConnectionAdapter(false, 0, new Config(), noSharedCodec).setRemoteSdp(
        "v=0\r\ns=-\r\nm=audio 9 RTP/AVP 97\r\na=ice-ufrag:abcd\r\na=rtpmap:97 AMR/8000\r\n", 1);
    idle();
    assertEquals(List.of(2), garbled.errors);
    assertEquals(List.of(3), noSharedCodec.errors);
  }

  @Test
  public void aConnectedCallSendsDtmfLimitsItsBitrateAndReportsStats() throws Exception {
    Call call = new Call();
    // Set before create so the adapter's sender takes 6000 as its minimum and 20000 as its maximum
    // from this Config.
    call.config.maxBitrate = 20000;
    call.create().connect();
    List<MediaStatsCollection> samples = new CopyOnWriteArrayList<>();
    // With this setup, one second on the WebRTC clock yields two samples: the first with 0 bytes
    // sent, the second with 2500.
    call.originating.enableStats("call-1", 1000, 1000, new IMediaStatsListener.Stub() {
      @Override public void onStatsConnectionDelivered(MediaStatsCollection stats) { samples.add(stats); }
    });
    call.originating.sendDtmfTone('1', 200, 400);
    call.originating.sendDtmfTone('#', 200, 400);
    idle();
    shadowOf(WebRtcThreads.getHandler().getLooper()).idleFor(Duration.ofSeconds(1));

    RtpSender sender = call.originating.getPeerConnection().getSenders().get(0).sender;
    // Tones queued one after the other come out in order as "1#".
    assertEquals("1#", sender.dtmf().tones());
    assertEquals(Integer.valueOf(6000), sender.getParameters().encodings.get(0).minBitrateBps);
    assertEquals(Integer.valueOf(20000), sender.getParameters().encodings.get(0).maxBitrateBps);
    assertEquals(2, samples.size());
    assertEquals(0, samples.get(0).getOutboundStats().bytesSent);
    // 20000 bit/s for one second ÷ 8 = 2500 bytes sent; the 4000 received in the header matches
    // the terminating side's default 32000 bit/s ÷ 8.
    assertEquals(2500, samples.get(1).getOutboundStats().bytesSent);
    assertEquals("PS=50,OS=2500,PR=50,OR=4000,PL=0,JI=0,LA=0,EN=opus,DE=opus",
        call.originating.getCallStatsHeader());
    // Only the initial network is reported, since no switch was made.
    assertEquals(List.of("wifi"), call.callback.networks);
  }

  @Test
  public void onceConnectedPlayoutStaysOnWhileTheSenderCanBeMuted() throws Exception {
    Call call = new Call().create().connect();
    List<MediaStatsCollection> samples = new CopyOnWriteArrayList<>();
    call.originating.enableStats("call-6", 1000, 0, new IMediaStatsListener.Stub() {
      @Override public void onStatsConnectionDelivered(MediaStatsCollection stats) { samples.add(stats); }
    });
    // On a connected call, receiving goes on with playout turned off (4000 bytes in the second
    // sample), while disabling the sender drops bytes sent to 0.
    call.originating.setAudioPlayout(false);
    call.originating.setAudioSenderEnabled(false);
    idle();
    shadowOf(WebRtcThreads.getHandler().getLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(call.originating.isAudioSenderEnabled());
    assertEquals(0, samples.get(1).getOutboundStats().bytesSent);
    assertEquals(4000, samples.get(1).getInboundStats().bytesReceived);
  }

  @Test
  public void networkSwitchAndIceRestartOnAConnectedCall() throws Exception {
    Call call = new Call().create().connect();
    // A null listener is accepted when no samples are needed.
    call.originating.enableStats("call-2", 1000, 0, null);
    idle();
    // The switch is reported only after the WebRTC clock advances, adding "cellular" after "wifi".
    call.originating.switchNetworkInterface(3);
    shadowOf(WebRtcThreads.getHandler().getLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(List.of("wifi", "cellular"), call.callback.networks);

    call.originating.restartIceConnection();
    // An ICE restart makes a new offer, type 1, whose ICE ufrag differs from the first offer's.
    ImsSessionDescriptionData restart = localSdp(call.originating);
    assertEquals(1, restart.getType());
    assertNotEquals(ufrag(call.offer), ufrag(restart));
  }

  @Test
  public void closeSavesTheSessionLogAndTheEventLogs() throws Exception {
    Call call = new Call().create();
    // Both logs start before connect, so the connection events, including "ice CONNECTED", are
    // written; close then saves the session log, and stopping the event log writes the end file.
    call.originating.startWebRtcFileRotatingLogSink("call-3");
    call.originating.startRtcEventLog(100000, "call-3");
    call.connect();
    call.originating.stopRtcEventLog();
    call.originating.close();
    idle();
    Context context = RuntimeEnvironment.getApplication();
    assertTrue(read(WebRtcLogSession.getLogFile(context, "call-3")).contains("ice CONNECTED"));
    File events = RtcEventLogger.getLogDirectory(context, "call-3");
    assertTrue(read(new File(events, "call-3_start")).contains("ice CONNECTED"));
    assertTrue(read(new File(events, "call-3_end")).contains("log end"));
  }

  @Test
  public void audioRecordingIsOnForOneDumpThatStopsAfterItsDuration() throws Exception {
    // Enabling recording and then starting one dump turns recording off again; the dump file gets
    // "aecdump stop" only after the 5000 ms duration passes on the WebRTC clock.
    WebRtcFlags.audioRecordingDurationMs.set(5000L);
    IPeerConnectionClient client = bind();
    client.setAudioRecordingEnabled(true);
    idle();
    assertTrue(client.isAudioRecordingEnabled());
    client.startAecDump("call-4", 100000, 2);
    idle();
    assertFalse(client.isAudioRecordingEnabled());
    File dump = new File(AudioDump.getDumpDirectory(RuntimeEnvironment.getApplication()), "call-4.aecdump");
    assertFalse(read(dump).contains("aecdump stop"));
    shadowOf(WebRtcThreads.getHandler().getLooper()).idleFor(Duration.ofMillis(5000));
    assertTrue(read(dump).contains("aecdump stop"));
  }

  @Test
  public void clientReportsDanglingAdaptersAndARecreatedThread() throws Exception {
    WebRtcFlags.dangledAdapterTimeoutSeconds.set(1L);
    Call call = new Call().create();
    // With stats enabled as 0 and 0, no sample exists yet, so every header field reads null.
    call.originating.enableStats("call-5", 0, 0, null);
    idle();
    assertEquals("PS=null,OS=null,PR=null,OR=null,PL=null,JI=null,LA=null,EN=null,DE=null",
        call.originating.getCallStatsHeader());
    List<Integer> errors = new CopyOnWriteArrayList<>();
    call.client.setPeerConnectionClientCallback(new IPeerConnectionClientCallback.Stub() {
      @Override public void onError(int errorCode) { errors.add(errorCode); }
    });
    // The wall-clock sleep exceeds the one-second timeout; creating another adapter then reports
    // the first one as dangling with error 11 through the client callback.
    Thread.sleep(1100);
    call.client.createPeerConnectionAdapter(false, 0, new Config(), new Callback());
    idle();
    assertEquals(List.of(11), errors);

    Looper webRtc = WebRtcThreads.getHandler().getLooper();
    // With the WebRTC looper quit and its thread joined, the next client call finds the thread
    // gone and reports 15 after 11.
    webRtc.quit();
    webRtc.getThread().join();
    call.client.setMicMute(true);
    assertEquals(List.of(11, 15), errors);
  }

  static String ufrag(ImsSessionDescriptionData sdp) {
    String description = sdp.getDescription();
    int start = description.indexOf("a=ice-ufrag:");
    // Keeps the "a=ice-ufrag:" prefix and stops before the CRLF; if no ufrag line exists, start is
    // -1 and substring throws.
    return description.substring(start, description.indexOf("\r\n", start));
  }

  static String read(File file) throws Exception {
    // Reads the whole file as UTF-8 so its text can be searched for markers.
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
