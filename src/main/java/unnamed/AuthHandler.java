package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.ims.service.AuthCallbackRegistry;

/** Runs the registry's broadcasts on the main thread: message 1 success, 2 failure (arg1 the error). */
public final class AuthHandler extends Handler {
  private final AuthCallbackRegistry registry;

  public AuthHandler(AuthCallbackRegistry registry) {
    super(Looper.getMainLooper());
    this.registry = registry;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      AuthCallbackRegistry.broadcastSuccess(registry);
    } else if (msg.what == 2) {
      AuthCallbackRegistry.broadcastFailure(registry, msg.arg1);
    }
  }
}
