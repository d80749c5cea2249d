/*
 * Announces a ringing IMS call to the platform's telecom service, which then creates the incoming
 * connection through the dialer's connection service account.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;
import com.google.android.ims.call.DialerConnectionService;

/** Tells telecom of a ringing IMS call, which it then hands to DialerConnectionService. */
public class IncomingCallNotifier {
  private final Context context;
  private final String remoteUserName;

  public IncomingCallNotifier(Context context, String remoteUserName) {
    this.context = context;
    this.remoteUserName = remoteUserName;
  }

  public void notifyRinging(String callId, String remoteUri) {
    CallLogger.info("IMS call %s ringing from %s", callId, CallLogger.redactPhoneNumber(remoteUserName));
    // The call id goes in a nested bundle under EXTRA_INCOMING_CALL_EXTRAS, the part of the
    // request that telecom passes on to the connection service.
    Bundle callExtras = new Bundle();
    callExtras.putString(CallExtras.EXTRA_CALL_ID, callId);
    Bundle extras = new Bundle();
    extras.putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, callExtras);
    extras.putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, Uri.parse(remoteUri));
    context.getSystemService(TelecomManager.class).addNewIncomingCall(
        DialerConnectionService.getPhoneAccountHandle(context), extras);
  }
}
