package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A manifest receiver that hands each broadcast to handleIntent. */
public abstract class BaseIntentReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    handleIntent(context, intent);
  }

  public abstract void handleIntent(Context context, Intent intent);
}
