package unnamed;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

/** Reads the device's subscriptions; a refused read becomes a MissingPermissionException. */
public final class SubscriptionUtils {
  private final SubscriptionManager subscriptionManager;

  private SubscriptionUtils(SubscriptionManager subscriptionManager) {
    this.subscriptionManager = subscriptionManager;
  }

  public static SubscriptionUtils from(Context context) {
    return new SubscriptionUtils(context.getSystemService(SubscriptionManager.class));
  }

  public static int getDefaultSubscriptionId() {
    return SubscriptionManager.getDefaultSubscriptionId();
  }

  /** The active subscription with this id, or null when there is none. */
  public SubscriptionInfo getSubscriptionInfo(int subscriptionId) throws MissingPermissionException {
    try {
      return subscriptionManager.getActiveSubscriptionInfo(subscriptionId);
    } catch (SecurityException e) {
      throw new MissingPermissionException(e);
    }
  }
}
