package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

/** An IMS call behind a DialerConnection, carried by its SipCall. */
public class ImsCallDelegate extends CallDelegate implements NetworkInterfaceChangeListener {
  private final Context context;
  private final PhoneNumberInfo phoneNumberInfo;
  private boolean onWifi;
  private String remoteIdentity;
  private String handoffInfo;
  private SipCall sipCall;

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
    sipCall.invite();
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
    sipCall.answer();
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
    if (connection != null) {
      connection.setRingbackRequested(false);
      connection.setActive();
    }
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
