package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.telecom.DisconnectCause;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter;
import com.google.android.ims.webrtc.ipc.ImsSessionDescriptionData;
import java.util.function.Consumer;

/**
 * An IMS call behind a DialerConnection, carried by its SipCall; its audio goes through a peer
 * connection adapter of the app's PeerConnectionService.
 */
public class ImsCallDelegate extends CallDelegate implements NetworkInterfaceChangeListener {
  private final Context context;
  private final PhoneNumberInfo phoneNumberInfo;
  private boolean onWifi;
  private String remoteIdentity;
  private String handoffInfo;
  private SipCall sipCall;
  private volatile IPeerConnectionAdapter adapter;
  /** Set on the main thread once the call has ended, after which it sends nothing more. */
  private boolean ended;

  public ImsCallDelegate(Context context, String callId, PhoneNumberInfo phoneNumberInfo, boolean incoming, boolean onWifi) {
    super(callId, incoming);
    this.context = context;
    this.phoneNumberInfo = phoneNumberInfo;
    this.onWifi = onWifi;
  }

  /** Takes the registered SIP call of an incoming call, or places the SIP call of an outgoing one. */
  public void initialize() {
    SipCallRegistry registry = ImsServices.getInstance().callRegistry;
    if (incoming) {
      sipCall = registry.getCall(callId);
      return;
    }
    String ownNumber = phoneNumberInfo.myNumber;
    if (ownNumber == null) {
      ownNumber = context.getSystemService(TelephonyManager.class).getLine1Number();
    }
    SipRequest invite = new SipRequest("INVITE", "tel:" + ownNumber, "tel:" + phoneNumberInfo.getNumber());
    sipCall = new SipCall(callId, invite, ImsServices.getInstance().imsModule.network, false);
    registry.add(sipCall);
    startMedia(true, () -> adapter.startOriginating(), sdp -> {
      invite.sdp = sdp;
      sipCall.invite();
    });
  }

  /**
   * Once the app's peer connection client is connected, takes an adapter for this call, then does
   * the SDP step on a thread of its own, as the adapter's local SDP is waited for. Its local SDP
   * goes out on the main thread only while the call is live; a call without one fails.
   */
  private void startMedia(boolean originating, Runnable sdpStep, Consumer<String> send) {
    ServiceLocator.getInstance().peerConnectionClientHolder.whenConnected(context, () -> {
      if (ended) {
        return;
      }
      try {
        adapter = ServiceLocator.getInstance().peerConnectionClientHolder.client
            .createPeerConnectionAdapter(originating, onWifi ? 2 : 3, new SessionConfigProvider(),
                new PeerConnectionAdapterCallbackImpl(this));
      } catch (RemoteException e) {
        CallLogger.logException(e, "No peer connection adapter for IMS call");
        return;
      }
      new Thread(() -> {
        sdpStep.run();
        ImsSessionDescriptionData localSdp = adapter.getLocalSdpAndWait();
        ThreadUtils.getMainHandler().post(() -> {
          if (ended) {
            return;
          }
          if (localSdp == null) {
            CallLogger.error("Local sdp is unavailable!");
            sipCall.fail();
          } else {
            send.accept(localSdp.getDescription());
          }
        });
      }, "ImsCallMedia").start();
    });
  }

  /** The call's peer connection is up: its stats go to the app's media stats receiver. */
  void onMediaConnected() {
    long interval = UiFlags.statsUpdateIntervalMs.get();
    adapter.enableStats(callId, interval, interval, ServiceLocator.getInstance().getMediaStatsProvider());
  }

  public SipCall getSipCall() {
    return sipCall;
  }

  public void setRemoteIdentity(String remoteIdentity) {
    this.remoteIdentity = remoteIdentity;
  }

  public void setHandoffInfo(String handoffInfo) {
    CallLogger.info("IMS call %s handed over: %s", callId, handoffInfo);
    this.handoffInfo = handoffInfo;
  }

  @Override
  void attach(DialerConnection connection) {
    super.attach(connection);
    if (remoteIdentity != null) {
      connection.setAddress(Uri.parse(remoteIdentity), TelecomManager.PRESENTATION_ALLOWED);
    }
  }

  @Override
  public int getCallType() {
    return CALL_TYPE_IMS;
  }

  @Override
  public void answer() {
    startMedia(false, () -> adapter.setRemoteSdp(sipCall.getRemoteSdp(), 1), sipCall::answer);
  }

  @Override
  public void reject() {
    sipCall.reject();
  }

  @Override
  public void hangUp() {
    sipCall.hangUp();
  }

  /** The called party is alerted: the caller hears ringback. */
  void onRemoteRinging() {
    if (connection != null) {
      connection.setRingbackRequested(true);
    }
  }

  void onEstablished() {
    if (!incoming && adapter != null && sipCall.getRemoteSdp() != null) {
      adapter.setRemoteSdp(sipCall.getRemoteSdp(), 3);
    }
    if (connection != null) {
      connection.setRingbackRequested(false);
      connection.setActive();
    }
  }

  @Override
  protected void onEnded(DisconnectCause cause) {
    ended = true;
    if (adapter != null) {
      adapter.close();
    }
    super.onEnded(cause);
  }

  @Override
  public void onNetworkInterfaceChanged(boolean onWifi) {
    CallLogger.info("IMS call %s now on %s (handoff info: %s)", callId, onWifi ? "Wi-Fi" : "cellular", handoffInfo);
    this.onWifi = onWifi;
  }

  @Override
  public String toString() {
    return "ImsCallDelegate{" + callId + (onWifi ? ", Wi-Fi}" : "}");
  }
}
