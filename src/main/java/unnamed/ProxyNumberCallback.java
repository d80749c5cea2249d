/*
 * Places the outgoing cellular call when a proxy-number lookup ends. A null number dials the
 * original request unchanged; a proxy number gets a tel URI, a new request keeping the original
 * account handle and extras, and a PhoneNumberInfo marked as not dialed directly, and the final
 * flag to makeCircuitSwitchedOutgoingConnection tells the service which path was taken.
 */
package unnamed;

import android.net.Uri;
import android.telecom.ConnectionRequest;
import android.telecom.PhoneAccountHandle;
import com.google.android.ims.call.DialerConnectionService;

/** Places the cellular call once the proxy number is known: to it, or without it. */
public class ProxyNumberCallback {
  private final DialerConnectionService service;
  private final ConnectionRequest request;
  private final PhoneNumberInfo phoneNumberInfo;
  private final PhoneAccountHandle pah;
  private final DialerConnection connection;

  public ProxyNumberCallback(DialerConnectionService service, ConnectionRequest request, PhoneNumberInfo phoneNumberInfo, PhoneAccountHandle pah, DialerConnection connection) {
    this.service = service;
    this.request = request;
    this.phoneNumberInfo = phoneNumberInfo;
    this.pah = pah;
    this.connection = connection;
  }

  public void onProxyNumber(String proxyNumber) {
    if (proxyNumber == null) {
      CallLogger.info("No proxy number, calling the number directly");
      service.makeCircuitSwitchedOutgoingConnection(pah, request, connection, false);
      return;
    }
    CallLogger.info("Calling through proxy number %s", CallLogger.redactPhoneNumber(proxyNumber));
    Uri address = Uri.fromParts("tel", proxyNumber, null);
    PhoneNumberInfo proxyInfo = new PhoneNumberInfo(service, address, PhoneNumberInfo.OUTGOING, phoneNumberInfo.myNumber);
    proxyInfo.dialedDirectly = false;
    // Stored on the connection before dialing, so it describes the proxy number and keeps the
    // caller's myNumber.
    connection.phoneNumberInfo = proxyInfo;
    service.makeCircuitSwitchedOutgoingConnection(pah, new ConnectionRequest(request.getAccountHandle(), address, request.getExtras()), connection, true);
  }
}
