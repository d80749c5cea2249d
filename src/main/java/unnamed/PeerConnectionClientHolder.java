package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.google.android.ims.webrtc.client.PeerConnectionService;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;

/** The app's binding to PeerConnectionService; client is set while the service is connected. */
public class PeerConnectionClientHolder implements ServiceConnection {
  public volatile IPeerConnectionClient client;

  public boolean bind(Context context) {
    return context.bindService(
        new Intent(context, PeerConnectionService.class), this, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    client = IPeerConnectionClient.Stub.asInterface(binder);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    client = null;
  }
}
