package unnamed;

import android.app.Application;
import android.content.Context;

/** The app's Application: initializes the app when the device can run it. */
public class CarrierServicesApplication extends Application {
  private static CarrierServicesApplication instance;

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

  public Context getContext() {
    return getApplicationContext();
  }
}
