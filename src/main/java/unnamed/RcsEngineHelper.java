package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Builds the RCS engine and the singletons the engines read, for the app's own RcsService. */
public class RcsEngineHelper {
  /** Carrier self-service messages sent to the app; each is logged. */
  public static final String ACTION_SELF_SERVICE_MESSAGE = "rcs.intent.action.selfServiceMessage";

  private final Context context;

  public RcsEngineHelper(Context context) {
    this.context = context;
  }

  /** The running engine, or null before RcsService has built it. */
  public static RcsEngine getEngine() {
    JibeFactory factory = JibeFactory.instance;
    return factory == null ? null : factory.getStack().engine;
  }

  /**
   * Builds the engine over the service registry, the enriched-call engine, and the JibeFactory
   * the engines read.
   */
  public void initializeRcsEngineForCsApk() {
    RcsEngine engine = new RcsEngine(ServiceRegistry.getInstance());
    EngineManager engineManager = new EngineManager();
    engineManager.startEngine(context);
    JibeFactory.instance = new JibeFactory(new JibeStack(engine), engineManager);
    CallLogger.info("RCS engine initialized.");
  }

  public void registerSelfServiceMessageReceiver() {
    ContextUtils.registerReceiver(
        context,
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            CallLogger.info("Self-service message: %s", intent.getStringExtra("message"));
          }
        },
        new IntentFilter(ACTION_SELF_SERVICE_MESSAGE));
  }
}
