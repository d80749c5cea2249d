package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A manifest receiver of carrier broadcasts that hands each one to onReceiveIntent. */
public abstract class BaseCarrierReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    onReceiveIntent(context, intent);
  }

  protected abstract Object onReceiveIntent(Context context, Intent intent);
}
