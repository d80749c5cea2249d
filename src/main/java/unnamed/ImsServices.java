package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The IMS calling services of the app: its calls, its network choice and its registration. */
public class ImsServices {
  private static ImsServices instance;

  public final SipCallRegistry callRegistry = new SipCallRegistry();
  public final CallNetworkSelector callNetworkSelector = new CallNetworkSelector();
  public final ImsModule imsModule = new ImsModule(callRegistry);
  /** Calls with a delegate that have not ended, CS or IMS. */
  final List<CallDelegate> ongoingCalls = new CopyOnWriteArrayList<>();

  public static synchronized ImsServices getInstance() {
    if (instance == null) {
      instance = new ImsServices();
      instance.imsModule.start();
    }
    return instance;
  }

  public boolean isOnWifi() {
    return ConnectivityUtils.getNetworkState(AppContext.appContext) == ConnectivityUtils.NETWORK_WIFI;
  }

  /** The first call still going on, or null. */
  public CallDelegate getOngoingCall() {
    return ongoingCalls.isEmpty() ? null : ongoingCalls.get(0);
  }
}
