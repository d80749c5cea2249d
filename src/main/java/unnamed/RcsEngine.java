package unnamed;

import android.text.TextUtils;

import com.google.android.ims.rcsservice.events.AuthenticationEvent;

import imsnetwork.ImsNetwork;

/** The RCS engine: holds the registry of the services it runs. */
public class RcsEngine {
  public ServiceRegistry serviceRegistry;

  public RcsEngine(ServiceRegistry serviceRegistry) {
    this.serviceRegistry = serviceRegistry;
  }

  /** Signs the user in with the network's registrar and posts the outcome on the event bus. */
  public void signIn(String msisdn) {
    int status = TextUtils.isEmpty(msisdn) ? 0 : ImsNetwork.get().registrar.register(msisdn);
    long info = TextUtils.isEmpty(msisdn) ? AuthenticationEvent.INFO_FAIL_NO_SIM
        : status == 403 ? AuthenticationEvent.INFO_FAIL_MSISDN_BLOCKED : 0;
    CallLogger.info("Sign-in of %s: %d", CallLogger.redactPhoneNumber(msisdn), status);
    serviceRegistry.events.post(new AuthenticationEvent(status == 200
        ? AuthenticationEvent.LOGIN_SUCCESSFUL : AuthenticationEvent.LOGIN_FAILED, info, Clock.now()));
  }
}
