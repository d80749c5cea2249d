package unnamed;

import android.app.Application;
import android.content.Context;
import com.google.apps.tiktok.concurrent.AndroidFutures.RefCountedService.RefHandleProvider;

/** The app's Application: initializes the app when the device can run it. */
public class CarrierServicesApplication extends Application implements RefHandleProvider {
  private static CarrierServicesApplication instance;
  private final RefCountHandle refCountHandle = new RefCountHandle();

  public boolean initialized;

  public static CarrierServicesApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    if (CarrierServicesEnvironment.canCarrierServicesRun(this)) {
      initialize();
    } else {
      CallLogger.warn("CarrierServices cannot run on this device; not initializing.");
    }
  }

  public boolean isInitialized() {
    return initialized;
  }

  public synchronized void initialize() {
    initialize(this, new DefaultServiceInitializer());
  }

  /** Initializes the app once; components call this when they start before the app. */
  public synchronized void initialize(Context context, DefaultServiceInitializer initializer) {
    if (initialized) {
      return;
    }
    AppContext.initialize(this);
    initializer.initialize(this);
    initialized = true;
    CallLogger.info("CarrierServices initialized.");
  }

  /** The app's count of the work that keeps RefCountedService running. */
  @Override
  public RefCountHandle acquire() {
    return refCountHandle;
  }

  /** Starts provisioning for the given trigger; the reason is logged. */
  public void triggerProvisioning(ProvisioningTrigger trigger, String reason) {
    CallLogger.info("Provisioning triggered by %s: %s", trigger, reason);
    ProvisioningManager.getInstance().startProvisioning();
  }

  public Context getContext() {
    return getApplicationContext();
  }
}
