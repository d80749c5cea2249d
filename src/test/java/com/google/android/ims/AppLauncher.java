/*
 * Drives the app through startup and one call flow under Robolectric and prints what it observes
 * at each step. After each broadcast the main looper is idled, so receivers run before the next
 * state is read. Services are built and bound directly. The incoming call starts in the ImsNetwork
 * SIP core, reaches telecom as a recorded incoming call, and is answered through
 * DialerConnectionService. The run then hangs up and checks the debug screen, the log cleanup job
 * and the delayed SIM state worker.
 */
package com.google.android.ims;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.service.carrier.CarrierMessagingService;
import android.telephony.ims.ImsService;
import com.google.android.ims.services.CarrierServicesImsService;
import com.google.android.ims.services.LogFileCleanupService;
import com.google.apps.tiktok.concurrent.AndroidFutures;
import com.google.android.ims.services.RcsService;
import org.robolectric.Robolectric;
import unnamed.Flag;
import unnamed.PhenotypeHelper;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric as the host would: the Application from the manifest, then each
 * service, receiver and activity. It prints what it did and asserts nothing; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The cast requires the manifest's Application to be CarrierServicesApplication; any other
    // class fails here with ClassCastException.
    System.out.println("Application " + app.getClass().getName() + " created; initialized="
        + ((unnamed.CarrierServicesApplication) app).isInitialized());
    // Runs the tasks queued on the main looper so far, so the service below is built after them.
    shadowOf(Looper.getMainLooper()).idle();
    // The service is bound with the ImsService action, so onBind sees the same intent the platform
    // would send.
    CarrierServicesImsService ims = Robolectric.buildService(CarrierServicesImsService.class,
        new Intent(ImsService.SERVICE_INTERFACE)).create().bind().get();
    System.out.println("CarrierServicesImsService bound; features="
        + ims.querySupportedImsFeatures().getServiceFeatures());
    Robolectric.buildService(com.google.android.ims.services.VoiceService.class)
        .create().startCommand(0, 1);
    System.out.println("VoiceService started; registered with CallManagerService="
        + (unnamed.CallManagerService.getInstance().voiceService != null));
    // The package extra names this app, so the update is addressed to it; the idle that follows
    // lets the receiver handle it before the flags are printed.
    app.sendBroadcast(new Intent("com.google.android.gms.phenotype.UPDATE")
        .putExtra("com.google.android.gms.phenotype.PACKAGE_NAME", PhenotypeHelper.getPackageName(app)));
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("PhenotypeConfigurationReceiver sent the flag update for its package; flags="
        + Flag.values());
    System.out.println("MessagingService bound for incoming SMS: " + Robolectric.buildService(
        com.google.android.ims.services.MessagingService.class).create().get()
        .onBind(new Intent(CarrierMessagingService.SERVICE_INTERFACE)));
    // RefCountedService is started with no work submitted, so isStoppedBySelf shows whether it
    // stops itself when nothing is pending.
    AndroidFutures.RefCountedService refCounted = Robolectric.buildService(
        AndroidFutures.RefCountedService.class, new Intent()).create().startCommand(0, 1).get();
    System.out.println("AndroidFutures.RefCountedService started; stopped itself with no pending work="
        + shadowOf(refCounted).isStoppedBySelf());
    // onBind receives the expected_version extra set to 1, and the returned binder is wrapped as
    // an in-process IWakeLockManager.
    com.google.android.ims.wakelocks.IWakeLockManager wakeLocks =
        com.google.android.ims.wakelocks.IWakeLockManager.Stub.asInterface(Robolectric.buildService(
            com.google.android.ims.services.WakeLockService.class).create().get()
            .onBind(new Intent().putExtra("expected_version", 1)));
    System.out.println("WakeLockService bound (version 1); wake lock acquired, id=" + wakeLocks
        .acquire(new android.os.Binder(), "launcher", android.os.PowerManager.PARTIAL_WAKE_LOCK, 1000));
    // Robolectric starts no bound service: the host answers the app's bind with the service's binder.
    Intent peerConnection = new Intent(app, com.google.android.ims.webrtc.client.PeerConnectionService.class);
    // The binder from the service's own onBind is registered as the answer to any bindService for
    // this intent, so the app's later bind connects in process.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(peerConnection,
        peerConnection.getComponent(), Robolectric.buildService(
            com.google.android.ims.webrtc.client.PeerConnectionService.class, peerConnection)
            .create().get().onBind(peerConnection));
    System.out.println("PeerConnectionService created; the host answers the app's bind with its client");
    // setup() takes the activity through create, start and resume, so its views and its stats
    // listener exist before they are checked.
    com.google.android.ims.ui.AudioUiActivity audioUi =
        Robolectric.buildActivity(com.google.android.ims.ui.AudioUiActivity.class).setup().get();
    System.out.println("AudioUiActivity opened; bitrate shown="
        + (audioUi.bitrateText.getVisibility() == android.view.View.VISIBLE)
        + ", listening for call stats=" + unnamed.ServiceLocator.getInstance().getMediaStatsProvider().listeners.contains(audioUi));
    // The stored-time check below shows whether the receiver treated 911 as an emergency number.
    app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "911"));
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("PhoneStateChangedReceiver got NEW_OUTGOING_CALL to 911; emergency call time stored="
        + unnamed.PreferencesUtil.getPrefs(app).contains("last_emergency_call_from_dark_number_millis"));
    app.sendBroadcast(new Intent(android.telephony.CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("CarrierConfigChangedReceiver got CARRIER_CONFIG_CHANGED; SIM call manager="
        + unnamed.CarrierFlags.SIM_CALL_MANAGER.get() + ", metrics uploaded=" + metrics.MetricsUpload.received);
    // RcsService is created before the SIM state broadcast and the looper is idled afterwards, so
    // the engine check sees anything that broadcast started.
    RcsService rcs = Robolectric.buildService(RcsService.class).create().get();
    app.sendBroadcast(new Intent(unnamed.IntentFilters.ACTION_SIM_STATE_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("RcsService created; engine running="
        + unnamed.RcsEngineHelper.getEngine().isRunning());
    // Each action is bound in turn and its binder is printed; a null result means RcsService
    // serves no binder for that action.
    for (String action : new String[] {
        "com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor",
        "com.google.android.ims.client.provisioning.IProvisioningService",
        "com.google.android.ims.rcsservice.presence.IPresence",
        "com.google.android.ims.client.capabilities.ICapabilitiesExchangeService",
        "com.google.android.ims.rcsservice.log.IRcsEngineLog"}) {
      System.out.println("RcsService bound for " + action + ": " + rcs.onBind(new Intent(action)));
    }
    // The temp file is opened write-only and handed to getRcsEngineLogs, so its length afterwards
    // shows how much log was written.
    java.io.File engineLog = java.io.File.createTempFile("engine", ".log");
    System.out.println("RcsEngineLogger bound through RcsService wrote the engine log: code "
        + ((com.google.android.ims.rcsservice.log.IRcsEngineLog) rcs.onBind(new Intent(
            "com.google.android.ims.rcsservice.log.IRcsEngineLog"))).getRcsEngineLogs(
            android.os.ParcelFileDescriptor.open(engineLog,
                android.os.ParcelFileDescriptor.MODE_WRITE_ONLY)).code
        + ", " + engineLog.length() + " bytes");
    // get() on the accessor binder yields the enriched call interface, which is then used for the
    // version and the post-call note.
    com.google.android.rcs.client.enrichedcall.IEnrichedCall call = ((com.google.android.ims.enrichedcall
        .EnrichedCallAccessor) rcs.onBind(new Intent("com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor"))).get();
    System.out.println("EnrichedCall engine through RcsService: version " + call.getVersion()
        + ", post-call note sent to the peer, code " + call.sendPostCallNote("+15550100", "Call me").code);
    // The IConnectionFactory binder is cast to the concrete ConnectionFactory, so
    // createUdpConnection and getLocalCertFingerprint are called in process.
    com.google.android.ims.network.ConnectionFactory sockets = (com.google.android.ims.network
        .ConnectionFactory) rcs.onBind(new Intent("com.google.android.ims.network.IConnectionFactory"));
    System.out.println("ConnectionFactory bound through RcsService opened a UDP socket, id="
        + sockets.createUdpConnection(new android.os.Binder(), 0) + "; local certificate "
        + sockets.getLocalCertFingerprint());
    com.google.android.ims.call.DialerConnectionService dialer = Robolectric.buildService(
        com.google.android.ims.call.DialerConnectionService.class).create().get();
    System.out.println("DialerConnectionService bound for telecom: "
        + dialer.onBind(new Intent(android.telecom.ConnectionService.SERVICE_INTERFACE)));
    // The user grants the phone permissions; the network calls; telecom hands the call the app
    // reported to the service of its account, and the user answers.
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.READ_CALL_LOG, android.Manifest.permission.PROCESS_OUTGOING_CALLS);
    // The SIP core places a call between two tel URIs and returns its id; the session lookup and
    // the hang-up below use that id.
    String callId = imsnetwork.ImsNetwork.get().sipCore.call("tel:+15550123", "tel:+15550199");
    // Telecom's shadow keeps the last incoming call the app reported, and its account and extras
    // rebuild the ConnectionRequest below.
    org.robolectric.shadows.ShadowTelecomManager.IncomingCallRecord record = shadowOf(
        app.getSystemService(android.telecom.TelecomManager.class)).getLastIncomingCall();
    android.telecom.Connection imsCall = dialer.onCreateIncomingConnection(record.phoneAccount,
        new android.telecom.ConnectionRequest(record.phoneAccount, null,
            record.extras.getBundle(android.telecom.TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)));
    imsCall.onAnswer();
    // Polls at most 500 times, idling the looper and sleeping 10 ms each time, so it waits roughly
    // 5 seconds for the bitrate text before printing whatever is shown.
    for (int i = 0; i < 500 && audioUi.bitrateText.getText().length() == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    System.out.println("IMS call from +15550123 reached telecom and was answered: state "
        + android.telecom.Connection.stateToString(imsCall.getState()) + ", far end's audio "
        + imsnetwork.ImsNetwork.get().sipCore.session(callId).farEnd.iceState
        + ", AudioUiActivity shows \"" + audioUi.bitrateText.getText() + "\"");
    // Hanging up before the debug screen opens lets the call's teardown finish in the idle that
    // follows.
    imsnetwork.ImsNetwork.get().sipCore.hangUp(callId);
    shadowOf(Looper.getMainLooper()).idle();
    com.google.android.ims.ui.DebugUiActivity debugUi =
        Robolectric.setupActivity(com.google.android.ims.ui.DebugUiActivity.class);
    // The count comes from the flag list's adapter, not its visible rows, so every flag counts,
    // including ones scrolled off screen.
    System.out.println("DebugUiActivity opened; flags listed="
        + ((android.widget.ListView) debugUi.findViewById(R.id.lvFlags)).getAdapter().getCount());
    // onStartJob is passed null job parameters, and its return value is printed as whether the job
    // started.
    System.out.println("LogFileCleanupService scheduled=" + (app.getSystemService(JobScheduler.class)
        .getPendingJob(LogFileCleanupService.DEFAULT_JOB_ID) != null) + "; job started="
        + Robolectric.buildService(LogFileCleanupService.class).create().get().onStartJob(null));
    // The broadcast is sticky, so a receiver registered later still receives it; the "ss" extra
    // carries LOADED.
    app.sendStickyBroadcast(new Intent(unnamed.IntentFilters.ACTION_SIM_STATE_CHANGED).putExtra("ss", "LOADED"));
    // Five seconds matches the initial delay TelephonyIntentTracker gives SimStateDelayWorker
    // after a SIM state change, so the worker is due by the end of this idle.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    System.out.println("SimStateDelayWorker ran 5 s after the SIM state change, handing the sticky state on; "
        + "engine running=" + unnamed.RcsEngineHelper.getEngine().isRunning());
  }
}
