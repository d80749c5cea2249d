/*
 * Robolectric tests drive DialerConnectionService as telecom would, against the simulated IMS
 * network in ImsNetwork.sipCore and a fake SIM connection service built from dynamic proxies. Some
 * tests create connections directly with onCreateIncomingConnection or onCreateOutgoingConnection,
 * and some go through the service's bound IConnectionService. Any test that routes a call to
 * simPah must call connectSim first, because the fake SIM's handler fills simAdapter, simCallId
 * and simRequest, and the later asserts and setDisconnected calls read them. Work that finishes
 * asynchronously is awaited with PeerConnectionServiceTest.until, and posted callbacks are flushed
 * with idle. placeImsCall is static so other tests can obtain an outgoing IMS call that has
 * reached ringback.
 */
package com.google.android.ims.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.Conference;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.ParcelableConference;
import android.telecom.ParcelableConnection;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import com.android.internal.telecom.IConnectionService;
import com.android.internal.telecom.IConnectionServiceAdapter;
import com.android.internal.telecom.RemoteServiceCallback;
import com.google.android.ims.webrtc.client.PeerConnectionServiceTest;
import com.google.android.ims.webrtc.client.PeerConnectionClient;
import com.google.android.ims.webrtc.ipc.MediaStatsCollection;
import imsnetwork.ImsNetwork;
import imsnetwork.SipCore;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ServiceStateBuilder;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelecomManager;
import org.webrtc.PeerConnection;
import unnamed.CallExtras;
import unnamed.CircuitSwitchedConnectionWrapper;
import unnamed.DialerConnection;
import unnamed.MediaStatsListener;
import unnamed.OperatorProxyList;
import unnamed.PeerConnectionClientHolder;
import unnamed.PhoneFlags;
import unnamed.ServiceLocator;
import unnamed.SpamProtection;
import unnamed.WebRtcFlags;

@RunWith(RobolectricTestRunner.class)
public class DialerConnectionServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private DialerConnectionService service;
  /**
   * The app's own phone account; requests naming it are routed over IMS, while requests naming
   * simPah go to the fake SIM.
   */
  private PhoneAccountHandle pah;
  /** The SIM's connection service, reached through telecom as a remote connection service. */
  private final PhoneAccountHandle simPah = new PhoneAccountHandle(new ComponentName("com.android.phone", "Sim"), "sim1");
  /**
   * Names of the methods telecom-side code invokes on the fake SIM service, in call order, except
   * asBinder; incomingCs clears it so asserts see one call's traffic.
   */
  private final List<String> simCalls = new ArrayList<>();
  /**
   * Set by the fake SIM when the service adds its adapter; tests use it to report SIM call state
   * back to the service.
   */
  private IConnectionServiceAdapter simAdapter;
  /**
   * Overwritten on every SIM createConnection, so it always names the most recent SIM call.
   */
  private String simCallId;
  private ConnectionRequest simRequest;

  @Before
  public void setUp() {
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS);
    PeerConnectionServiceTest.hostAnswersBind();
    // The service is built after the bind setup above, so whatever that setup arranges is already
    // in place when the service starts.
    service = Robolectric.buildService(DialerConnectionService.class).create().get();
    pah = DialerConnectionService.getPhoneAccountHandle(app);
  }

  /** Places an IMS call through the app's DialerConnectionService, until the far end rings. */
  public static DialerConnection placeImsCall(String number) throws Exception {
    DialerConnectionServiceTest test = new DialerConnectionServiceTest();
    test.setUp();
    DialerConnection connection = test.outgoing(test.pah, Uri.fromParts("tel", number, null));
    PeerConnectionServiceTest.until(connection::isRingbackRequested);
    return connection;
  }

  /** The open adapters of the app's peer connection client, which carry the calls' audio. */
  private static int adapters() {
    return ((PeerConnectionClient) ServiceLocator.getInstance().peerConnectionClientHolder.client)
        .getActiveAdaptersCount();
  }

  /**
   * Builds a request with no address, only the call id extra, which the service uses to find the
   * network session; an unknown id yields a disconnected connection.
   */
  private Connection incoming(String callId) {
    Bundle extras = new Bundle();
    extras.putString(CallExtras.EXTRA_CALL_ID, callId);
    return service.onCreateIncomingConnection(pah, new ConnectionRequest(pah, null, extras));
  }

  /** A binder interface whose calls go to the handler; Object's methods keep their identity meaning. */
  private static <T> T binder(Class<T> type, InvocationHandler handler) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
        method.getName().equals("hashCode") ? System.identityHashCode(proxy)
            : method.getName().equals("equals") ? proxy == args[0]
            : method.getName().equals("toString") ? type.getSimpleName()
            : handler.invoke(proxy, method, args)));
  }

  /** Plays telecom: attaches an adapter that hands the service the SIM's connection service. */
  private void connectSim() throws Exception {
    // The handler returns simBinder from asBinder, and attachInterface makes simBinder resolve
    // locally to the proxy, so the service's calls on the SIM reach this handler directly.
    Binder simBinder = new Binder();
    IConnectionService sim = binder(IConnectionService.class, (proxy, method, args) -> {
      if (method.getName().equals("asBinder")) {
        return simBinder;
      } else if (method.getName().equals("addConnectionServiceAdapter")) {
        simAdapter = (IConnectionServiceAdapter) args[0];
      } else if (method.getName().equals("createConnection")) {
        simCallId = (String) args[1];
        simRequest = (ConnectionRequest) args[2];
      }
      // asBinder returns before this line, so it is never recorded.
      simCalls.add(method.getName());
      return null;
    });
    simBinder.attachInterface(sim, IConnectionService.class.getName());
    Binder telecomBinder = new Binder();
    // Stands in for telecom: when the service queries remote connection services, it answers with
    // the SIM's component and binder.
    IConnectionServiceAdapter telecom = binder(IConnectionServiceAdapter.class, (proxy, method, args) -> {
      if (method.getName().equals("asBinder")) {
        return telecomBinder;
      } else if (method.getName().equals("queryRemoteConnectionServices")) {
        ((RemoteServiceCallback) args[0]).onResult(List.of(simPah.getComponentName()), List.of(simBinder));
      }
      return null;
    });
    // Binding with ConnectionService.SERVICE_INTERFACE returns the service's IConnectionService
    // binder, and attaching the fake telecom adapter lets the service obtain the SIM; idle runs
    // the work this posts on the main looper.
    IConnectionService.Stub.asInterface(service.onBind(new Intent(ConnectionService.SERVICE_INTERFACE))).addConnectionServiceAdapter(telecom, null);
    idle();
  }

  private Connection incomingCs(String number) {
    simCalls.clear();
    // The handle passed is the app's account, while the request names simPah, which sends the call
    // through the SIM.
    return service.onCreateIncomingConnection(pah, new ConnectionRequest(simPah, Uri.fromParts("tel", number, null), new Bundle()));
  }

  private DialerConnection outgoing(PhoneAccountHandle account, Uri address) {
    // The request's account picks the route: pah for IMS, simPah for the SIM. The service is
    // always called with pah.
    return (DialerConnection) service.onCreateOutgoingConnection(pah, new ConnectionRequest(account, address, new Bundle()));
  }

  /**
   * rsrp is the LTE RSRP; in the spam test, -120 with service and -80 without service both refuse
   * a CS call, and only -80 with service accepts it.
   */
  private void setSignal(int state, int rsrp) {
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    shadowOf(telephony).setServiceState(ServiceStateBuilder.newBuilder().setVoiceRegState(state).build());
    shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder()
        .setCellSignalStrengths(List.of(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).build())).build());
  }

  private static void idle() {
    // Runs every main-looper task due now, which is where the service handles adapter callbacks
    // and network events.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void incomingImsCallReachesTelecomRingsAnswersTheOfferAndEndsWhenCallerHangsUp() throws Exception {
    // The simulated network places a call to the app; the app then reports it to telecom, and the
    // shadow records that report.
    String callId = ImsNetwork.get().sipCore.call("tel:+15550123", "tel:+15550199");
    // Telecom hands the call the app told it of to the service of the account it names.
    ShadowTelecomManager.IncomingCallRecord record =
        shadowOf(app.getSystemService(TelecomManager.class)).getLastIncomingCall();
    assertEquals(pah, record.phoneAccount);
    assertNotNull(app.getSystemService(TelecomManager.class).getPhoneAccount(pah));
    // The call id reaches the service inside the EXTRA_INCOMING_CALL_EXTRAS bundle that the app
    // gave telecom.
    Connection connection = service.onCreateIncomingConnection(record.phoneAccount,
        new ConnectionRequest(pah, null, record.extras.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)));

    assertEquals(Connection.STATE_RINGING, connection.getState());
    assertEquals(Uri.parse("tel:+15550123"), connection.getAddress());
    assertTrue(connection.getAudioModeIsVoip());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Notify Dialer isVoip: true")));

    connection.onAnswer();
    // Answering completes asynchronously once the media exchange finishes, so the test polls for
    // the active state.
    PeerConnectionServiceTest.until(() -> connection.getState() == Connection.STATE_ACTIVE);
    SipCore.Session session = ImsNetwork.get().sipCore.session(callId);
    assertEquals("ANSWERED", session.state);
    assertEquals(PeerConnection.IceConnectionState.CONNECTED, session.farEnd.iceState);
    // Counted after the call's media is up, so ending this one call should leave one adapter
    // fewer.
    int open = adapters();

    ImsNetwork.get().sipCore.hangUp(callId);
    idle();
    assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
    // 3 is the cause code the test expects when the far end hangs up.
    assertEquals(3, connection.getDisconnectCause().getCode());
    PeerConnectionServiceTest.until(() -> adapters() == open - 1);
  }

  @Test
  public void incomingImsCallRejectedOrGoneOrWithoutPermissionsEnds() {
    String callId = ImsNetwork.get().sipCore.call("tel:+15550124", "tel:+15550199");
    Connection rejected = incoming(callId);
    rejected.onReject();
    // The reject reaches the network synchronously, since the session state is checked without
    // waiting.
    assertEquals("REJECTED", ImsNetwork.get().sipCore.session(callId).state);
    assertEquals(6, rejected.getDisconnectCause().getCode());

    // An id with no network session produces a connection that is already disconnected, with code
    // 5.
    assertEquals(5, incoming("no-such-call").getDisconnectCause().getCode());

    shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
    // Even for a live session, losing READ_CALL_LOG gives code 10 instead of a ringing call.
    assertEquals(10, incoming(ImsNetwork.get().sipCore.call("tel:+15550125", "tel:+15550199")).getDisconnectCause().getCode());
  }

  @Test
  public void incomingCsCallFollowsTheSimCall() throws Exception {
    connectSim();
    DialerConnection connection = (DialerConnection) incomingCs("+15550150");
    // Both entries are recorded after incomingCs cleared the list, so the adapter is added to the
    // SIM service while this connection is created.
    assertEquals(List.of("addConnectionServiceAdapter", "createConnection"), simCalls);
    assertEquals(1, connection.callDelegate.getCallType());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Notify Dialer isVoip: false")));

    // The service mirrors the SIM's state for simCallId only after idle has run its posted
    // callbacks.
    simAdapter.setRinging(simCallId, null);
    idle();
    assertEquals(Connection.STATE_RINGING, connection.getState());
    // The answer is forwarded to the SIM, but the connection turns active only after the SIM
    // reports setActive.
    connection.onAnswer();
    simAdapter.setActive(simCallId, null);
    idle();
    assertTrue(simCalls.contains("answer"));
    assertEquals(Connection.STATE_ACTIVE, connection.getState());
    simAdapter.setDisconnected(simCallId, new DisconnectCause(DisconnectCause.REMOTE), null);
    idle();
    assertEquals(3, connection.getDisconnectCause().getCode());
  }

  @Test
  public void incomingCsCallIsDeniedForSpamOngoingImsCallOrPendingImsCallOnBadSignal() throws Exception {
    connectSim();
    SpamProtection spam = new SpamProtection(app);
    // commit writes the settings at once, so the next incoming call already sees the number as
    // spam.
    spam.settings.edit().putBoolean("enabled", true).putStringSet("spam_numbers", java.util.Set.of("+15550160")).commit();
    Connection spamCall = incomingCs("+15550160");
    // A spam number is rejected on the SIM as well as locally, with code 4.
    assertTrue(simCalls.contains("reject"));
    assertEquals(4, spamCall.getDisconnectCause().getCode());

    // This IMS call stays ringing and unanswered, so it is pending while the next CS calls arrive.
    String pendingId = ImsNetwork.get().sipCore.call("tel:+15550161", "tel:+15550199");
    setSignal(ServiceState.STATE_IN_SERVICE, -120);
    assertEquals(4, incomingCs("+15550161").getDisconnectCause().getCode());
    setSignal(ServiceState.STATE_OUT_OF_SERVICE, -80);
    assertEquals(4, incomingCs("+15550161").getDisconnectCause().getCode());
    setSignal(ServiceState.STATE_IN_SERVICE, -80);
    // With good signal and service the CS call is kept, in STATE_NEW, and the pending IMS call is
    // rejected on the network instead.
    Connection better = incomingCs("+15550161");
    assertEquals(Connection.STATE_NEW, better.getState());
    assertEquals("REJECTED", ImsNetwork.get().sipCore.session(pendingId).state);
    // Ends the accepted SIM call before the answered-IMS case is tried.
    simAdapter.setDisconnected(simCallId, new DisconnectCause(DisconnectCause.REMOTE), null);
    idle();

    String imsId = ImsNetwork.get().sipCore.call("tel:+15550162", "tel:+15550199");
    incoming(imsId).onAnswer();
    PeerConnectionServiceTest.until(() -> ImsNetwork.get().sipCore.session(imsId).state.equals("ANSWERED"));
    // With an answered IMS call in progress, any CS call is refused with code 4.
    assertEquals(4, incomingCs("+15550163").getDisconnectCause().getCode());
    ImsNetwork.get().sipCore.hangUp(imsId);
    idle();
  }

  @Test
  public void outgoingImsCallOffersItsAudioGoesActiveWithTheAnswerAndEndsOnHangUp() throws Exception {
    DialerConnection connection = placeImsCall("+12015550170");
    assertEquals(Connection.STATE_DIALING, connection.getState());
    assertTrue(connection.getAudioModeIsVoip());
    // The INVITE's SDP offer carries an audio media line.
    assertTrue(ImsNetwork.get().sipCore.session(connection.callId).invite.sdp.contains("m=audio"));
    int open = adapters();

    // Stats flow once the far end's answer has connected the call's peer connection.
    List<MediaStatsCollection> samples = new ArrayList<>();
    MediaStatsListener listener = samples::add;
    ServiceLocator.getInstance().getMediaStatsProvider().addListener(listener);
    // The far end's answer makes the connection active once idle delivers it.
    ImsNetwork.get().sipCore.answer(connection.callId);
    idle();
    assertEquals(Connection.STATE_ACTIVE, connection.getState());
    PeerConnectionServiceTest.until(() -> !samples.isEmpty());
    ServiceLocator.getInstance().getMediaStatsProvider().removeListener(listener);

    connection.onDisconnect();
    // Hanging up ends the network session synchronously, and the connection's cause is 2.
    assertEquals("ENDED", ImsNetwork.get().sipCore.session(connection.callId).state);
    assertEquals(2, connection.getDisconnectCause().getCode());
    PeerConnectionServiceTest.until(() -> adapters() == open - 1);
  }

  @Test
  public void imsCallsHungUpWhileTheirMediaIsSetUpSendNothingMoreAndLeaveNoAdapterOpen() throws Exception {
    // Exceptions thrown on background threads are collected rather than lost; the earlier default
    // handler is restored below.
    List<Throwable> uncaught = new ArrayList<>();
    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
    // Shortens the wait for a local SDP to 100 ms, so adapters closed mid-setup stop waiting
    // quickly.
    WebRtcFlags.localSdpWaitTimeoutMs.set(100L);
    // Hung up before the app's peer connection client has connected to this test's service.
    PeerConnectionClientHolder holder = ServiceLocator.getInstance().peerConnectionClientHolder;
    // Drops the holder's client, so the first call is created and hung up while there is no peer
    // connection client.
    holder.onServiceDisconnected(null);
    DialerConnection first = outgoing(pah, Uri.fromParts("tel", "+12015550172", null));
    first.onDisconnect();
    // Hung up while the local SDP of the offer is made.
    PeerConnectionServiceTest.until(() -> holder.client != null);
    DialerConnection second = outgoing(pah, Uri.fromParts("tel", "+12015550173", null));
    second.onDisconnect();
    // Answered and at once hung up.
    String incomingId = ImsNetwork.get().sipCore.call("tel:+15550126", "tel:+15550199");
    Connection third = incoming(incomingId);
    third.onAnswer();
    third.onDisconnect();
    // A closed adapter's local SDP is waited for until its deadline, on the host's clock.
    BooleanSupplier mediaThreadsDone = () -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WebRtcFlags.localSdpWaitTimeoutMs.get()));
      return Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().equals("ImsCallMedia"));
    };
    PeerConnectionServiceTest.until(() -> mediaThreadsDone.getAsBoolean() && adapters() == 0);
    idle();
    // Calls hung up before their offer went out leave no session on the network.
    assertEquals(null, ImsNetwork.get().sipCore.session(first.callId));
    assertEquals(null, ImsNetwork.get().sipCore.session(second.callId));
    assertEquals("ENDED", ImsNetwork.get().sipCore.session(incomingId).state);
    assertEquals(List.of(), uncaught);
    Thread.setDefaultUncaughtExceptionHandler(handler);

    // A live call whose offer gives no local answer fails, and the caller is refused.
    String unusableId = ImsNetwork.get().sipCore.call("tel:+15550127", "tel:+15550199");
    // A bare "v=0" offer carries no media, so no local answer can be made to it.
    ImsNetwork.get().sipCore.session(unusableId).invite.sdp = "v=0";
    Connection unusable = incoming(unusableId);
    unusable.onAnswer();
    PeerConnectionServiceTest.until(() -> mediaThreadsDone.getAsBoolean() && unusable.getState() == Connection.STATE_DISCONNECTED);
    assertEquals(DisconnectCause.ERROR, unusable.getDisconnectCause().getCode());
    assertEquals("REJECTED", ImsNetwork.get().sipCore.session(unusableId).state);

    // A fresh call after all of the above still reaches a connected ICE state, so nothing left
    // behind blocks later media.
    DialerConnection next = outgoing(pah, Uri.fromParts("tel", "+12015550174", null));
    PeerConnectionServiceTest.until(next::isRingbackRequested);
    ImsNetwork.get().sipCore.answer(next.callId);
    PeerConnectionServiceTest.until(() ->
        ImsNetwork.get().sipCore.session(next.callId).farEnd.iceState == PeerConnection.IceConnectionState.CONNECTED);
    next.onDisconnect();
  }

  @Test
  public void outgoingCallsToVoicemailAndAlternativeEmergencyNumbers() throws Exception {
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    shadowOf(telephony).setSimOperator("310260");
    shadowOf(telephony).setLine1Number("+12015550199");
    shadowOf(telephony).setVoiceMailNumber("+12015550999");
    // With this flag, dialling *112 is sent from tel:5550100 instead of the line number.
    PhoneFlags.alternativeEmergencyNumbers.set("911=5550101/44,112=5550100/31");
    DialerConnection emergency = outgoing(pah, Uri.fromParts("tel", "*112", null));
    PeerConnectionServiceTest.until(emergency::isRingbackRequested);
    assertEquals("tel:5550100", ImsNetwork.get().sipCore.session(emergency.callId).invite.from);
    // With this flag, dialling 112 keeps the line number as the caller.
    PhoneFlags.alternativeEmergencyNumbers.set("112=5550100/!31,112=5550102/403");
    DialerConnection otherSim = outgoing(pah, Uri.fromParts("tel", "112", null));
    PeerConnectionServiceTest.until(otherSim::isRingbackRequested);
    assertEquals("tel:+12015550199", ImsNetwork.get().sipCore.session(otherSim.callId).invite.from);
    // A voicemail URI with an empty number is addressed to the number set with setVoiceMailNumber.
    DialerConnection voicemail = outgoing(pah, Uri.fromParts("voicemail", "", null));
    PeerConnectionServiceTest.until(voicemail::isRingbackRequested);
    assertEquals("tel:+12015550999", ImsNetwork.get().sipCore.session(voicemail.callId).invite.to);
    emergency.onDisconnect();
    otherSim.onDisconnect();
    voicemail.onDisconnect();

    shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
    // Without READ_CALL_LOG an outgoing call ends at once with code 10.
    assertEquals(10, outgoing(pah, Uri.fromParts("tel", "+12015550171", null)).getDisconnectCause().getCode());
  }

  @Test
  public void outgoingCsCallIsAnonymizedOrGoesThroughProxyNumberWhenRoaming() throws Exception {
    connectSim();
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    shadowOf(telephony).setSimOperator("311480");
    shadowOf(telephony).setNetworkOperator("311480");
    // Marks the simulated IMS network as out of coverage; the finally block restores it so later
    // tests are not affected.
    ImsNetwork.get().sipCore.inCoverage = false;
    try {
      // With the SIM's operator on this list, the number sent to the SIM is prefixed with *67.
      OperatorProxyList.operators.set("311480");
      DialerConnection anonymized = outgoing(simPah, Uri.fromParts("tel", "+12015550180", null));
      assertEquals("*67+12015550180", simRequest.getAddress().getSchemeSpecificPart());
      assertEquals(1, anonymized.callDelegate.getCallType());
      simAdapter.setDisconnected(simCallId, new DisconnectCause(DisconnectCause.LOCAL), null);

      OperatorProxyList.operators.set("");
      shadowOf(telephony).setIsNetworkRoaming(true);
      // Cleared so the loop below can tell when the SIM receives the new createConnection.
      simCallId = null;
      DialerConnection roaming = outgoing(simPah, Uri.fromParts("tel", "+12015550181", null));
      // The proxy number arrives asynchronously; this polls for up to 200 rounds of 10 ms plus
      // idle.
      for (int i = 0; i < 200 && simCallId == null; i++) {
        Thread.sleep(10);
        idle();
      }
      // The SIM is asked to dial the proxy number that the proxy number service gives for the
      // dialled number.
      assertEquals(ImsNetwork.get().proxyNumberService.getProxyNumber("+12015550181"), simRequest.getAddress().getSchemeSpecificPart());
      simAdapter.setDialing(simCallId, null);
      idle();
      assertEquals(Connection.STATE_DIALING, roaming.getState());
      simAdapter.setDisconnected(simCallId, new DisconnectCause(DisconnectCause.LOCAL), null);
      idle();
    } finally {
      ImsNetwork.get().sipCore.inCoverage = true;
    }
  }

  @Test
  public void simCallsAreMergedAndSimConferencesAndExistingCallsAreFollowed() throws Exception {
    connectSim();
    ImsNetwork.get().sipCore.inCoverage = false;
    try {
      // Binds the service as telecom does, so calls can be created and conferenced by telecom's
      // call ids.
      IConnectionService telecom = IConnectionService.Stub.asInterface(service.onBind(new Intent(ConnectionService.SERVICE_INTERFACE)));
      List<String> simIds = new ArrayList<>();
      for (String id : List.of("call1", "call2")) {
        // Addresses come from the list size, so the first call dials +12015550190 and the second
        // +12015550191.
        telecom.createConnection(pah, id, new ConnectionRequest(simPah, Uri.fromParts("tel", "+1201555019" + simIds.size(), null), new Bundle()), false, false, null);
        idle();
        // Collects the SIM's ids for the two calls, which the SIM conference below lists as its
        // members.
        simIds.add(simCallId);
      }
      telecom.conference("call1", "call2", null);
      idle();
      assertTrue(simCalls.contains("conference"));

      // The SIM reports a conference of both calls; the service builds its own Conference for it
      // on its own account.
      simAdapter.addConferenceCall("conf", new ParcelableConference.Builder(simPah, Connection.STATE_ACTIVE).setConnectionIds(simIds).build(), null);
      idle();
      Conference conference = service.getAllConferences().iterator().next();
      assertEquals("carrierservices", conference.getPhoneAccountHandle().getId());
      assertEquals(Connection.STATE_ACTIVE, conference.getState());
      assertEquals(2, conference.getConnections().size());
      assertTrue(((DialerConnection) conference.getConnections().get(0)).isConferenceCall);
      // Holding is forwarded to the SIM, but the state changes only when the SIM reports
      // setOnHold.
      conference.onHold();
      assertTrue(simCalls.contains("hold"));
      simAdapter.setOnHold("conf", null);
      idle();
      assertEquals(Connection.STATE_HOLDING, conference.getState());

      // A call the SIM announces as already existing is followed through a
      // CircuitSwitchedConnectionWrapper.
      simAdapter.addExistingConnection("existing", new ParcelableConnection(simPah, Connection.STATE_ACTIVE, 0, 0, 0,
          Uri.fromParts("tel", "+12015550193", null), 1, null, 1, null, 0, false, false, 0L, 0L, null, null, List.of(), null, 0), null);
      idle();
      Connection existing = service.getAllConnections().stream().filter(c -> c instanceof CircuitSwitchedConnectionWrapper).findFirst().get();
      assertEquals(Connection.STATE_ACTIVE, existing.getState());
      // The disconnect is forwarded to the SIM; the wrapper disconnects only after the SIM reports
      // it.
      existing.onDisconnect();
      assertTrue(simCalls.contains("disconnect"));
      simAdapter.setDisconnected("existing", new DisconnectCause(DisconnectCause.LOCAL), null);
      idle();
      assertEquals(Connection.STATE_DISCONNECTED, existing.getState());
    } finally {
      ImsNetwork.get().sipCore.inCoverage = true;
    }
  }
}
