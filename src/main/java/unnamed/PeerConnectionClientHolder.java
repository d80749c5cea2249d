package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.google.android.ims.webrtc.client.PeerConnectionService;
import com.google.android.ims.webrtc.ipc.IPeerConnectionClient;
import java.util.ArrayList;
import java.util.List;

/** The app's binding to PeerConnectionService; client is set while the service is connected. */
public class PeerConnectionClientHolder implements ServiceConnection {
  public volatile IPeerConnectionClient client;
  private final List<Runnable> waiting = new ArrayList<>();

  public boolean bind(Context context) {
    return context.bindService(
        new Intent(context, PeerConnectionService.class), this, Context.BIND_AUTO_CREATE);
  }

  /** Runs the work on the client now, or once it connects: the service is bound while missing. */
  public void whenConnected(Context context, Runnable work) {
    synchronized (waiting) {
      if (client == null) {
        waiting.add(work);
        bind(context.getApplicationContext());
        return;
      }
    }
    work.run();
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    List<Runnable> ready;
    synchronized (waiting) {
      client = IPeerConnectionClient.Stub.asInterface(binder);
      ready = new ArrayList<>(client == null ? List.of() : waiting);
      waiting.removeAll(ready);
    }
    for (Runnable work : ready) {
      work.run();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    client = null;
  }
}
