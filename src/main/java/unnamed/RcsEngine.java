package unnamed;

import android.text.TextUtils;

import com.google.android.ims.provisioning.config.Configuration;
import com.google.android.ims.rcsservice.events.AuthenticationEvent;
import com.google.android.ims.service.AuthCallbackRegistry;

import imsnetwork.ImsNetwork;

import java.io.PrintWriter;

/** The RCS engine: holds the registry of the services it runs. */
public class RcsEngine implements ProviderSource {
  public ServiceRegistry serviceRegistry;
  private boolean running;
  public final EngineState state = new EngineState();
  /** The clients waiting for the outcome of the engine's sign-in. */
  public final AuthCallbackRegistry authCallbackRegistry = new AuthCallbackRegistry();

  public RcsEngine(ServiceRegistry serviceRegistry) {
    this.serviceRegistry = serviceRegistry;
  }

  /** Signs the user in with the network's registrar and posts the outcome on the event bus. */
  public void signIn(String msisdn) {
    int status = TextUtils.isEmpty(msisdn) ? 0 : ImsNetwork.get().registrar.register(msisdn);
    long info = TextUtils.isEmpty(msisdn) ? AuthenticationEvent.INFO_FAIL_NO_SIM
        : status == 403 ? AuthenticationEvent.INFO_FAIL_MSISDN_BLOCKED : 0;
    CallLogger.info("Sign-in of %s: %d", CallLogger.redactPhoneNumber(msisdn), status);
    state.signedIn(msisdn, status, Clock.now());
    serviceRegistry.events.post(new AuthenticationEvent(status == 200
        ? AuthenticationEvent.LOGIN_SUCCESSFUL : AuthenticationEvent.LOGIN_FAILED, info, Clock.now()));
    if (status != 200) {
      authCallbackRegistry.invokeFailure(info != 0 ? (int) info : status);
    }
  }

  /** Starts the engine, signing in the SIM's number; does nothing when running. */
  public synchronized void start(String msisdn) {
    if (!running) {
      running = true;
      CallLogger.info("RCS engine started.");
      if (serviceRegistry.getService(CapabilityService.class) == null) {
        serviceRegistry.putService(CapabilityService.class,
            new CapabilityService(ImsNetwork.get().capabilityServer, ImsNetwork.get().registrar));
      }
      signIn(msisdn);
    }
  }

  /** Stops the engine (the client unregisters); does nothing when stopped. */
  public synchronized void stop() {
    if (running) {
      running = false;
      ImsNetwork.get().registrar.unregister(state.signOut());
      CallLogger.info("RCS engine stopped.");
    }
  }

  public synchronized boolean isRunning() {
    return running;
  }

  /** The engine's configuration: what provisioning stored, or null before it has. */
  public Configuration getConfig() {
    return ConfigurationManager.getInstance().getConfiguration();
  }

  public void dump(PrintWriter writer) {
    writer.println("======== RCS Engine ========");
    writer.println("Running: " + isRunning() + ", services: " + serviceRegistry);
  }
}
