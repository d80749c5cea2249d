/*
 * Acts on the network selector's verdict for one outgoing call, using the request, connection,
 * account and operator info it was built with. On IMS it builds an IMS call delegate, wires its
 * SIP call callbacks and starts dialing. On circuit-switched it hands everything to the service to
 * make a proxy-number connection.
 */
package unnamed;

import android.telecom.ConnectionRequest;
import android.telecom.PhoneAccountHandle;
import com.google.android.ims.call.DialerConnectionService;

/** Places an outgoing call on the network the selector chose. */
public class OutgoingNetworkSelectionCallback {
  private final DialerConnectionService service;
  private final ConnectionRequest request;
  private final DialerConnection connection;
  private final PhoneAccountHandle pah;
  private final NetworkOperatorInfo networkInfo;
  private final String callId;

  public OutgoingNetworkSelectionCallback(DialerConnectionService service, ConnectionRequest request, DialerConnection connection, PhoneAccountHandle pah, NetworkOperatorInfo networkInfo, String callId) {
    this.service = service;
    this.request = request;
    this.connection = connection;
    this.pah = pah;
    this.networkInfo = networkInfo;
    this.callId = callId;
  }

  public void onImsSelected() {
    ImsCallDelegate imsConnection = new ImsCallDelegate(service, callId, connection.phoneNumberInfo, false, ImsServices.getInstance().isOnWifi());
    imsConnection.initialize();
    // The callbacks are attached before startImsDialing, so they are in place when dialing begins.
    imsConnection.getSipCall().setCallbacksForImsCall(new ImsCallCallbacks(service, callId, imsConnection));
    DialerConnectionService.startImsDialing(connection, imsConnection);
  }

  public void onCsSelected() {
    service.makeProxyNumberConnection(pah, request, connection, networkInfo);
  }
}
