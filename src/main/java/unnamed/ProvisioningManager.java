package unnamed;

import android.content.Context;

import com.google.android.ims.provisioning.config.Configuration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Provisions the app: fetches the configuration document from the configuration server, parses
 * it and stores the configuration with ConfigurationManager. One fetch runs at a time.
 */
public final class ProvisioningManager {
  private static ProvisioningManager instance;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  /** The last fetch started; null once cancelled. */
  public Future<?> pendingTask;
  private int generation;

  public static synchronized ProvisioningManager getInstance() {
    if (instance == null) {
      instance = new ProvisioningManager();
    }
    return instance;
  }

  /** Starts a fetch, unless one is still pending. */
  public synchronized void startProvisioning() {
    if (pendingTask != null && !pendingTask.isDone()) {
      return;
    }
    Context context = AppContext.appContext;
    int started = generation;
    pendingTask = executor.submit(() -> fetch(context, started));
  }

  /** Stops a fetch not yet done: what it gets is not stored. */
  public synchronized void cancelPendingTasks() {
    generation++;
    if (pendingTask != null) {
      pendingTask.cancel(true);
      pendingTask = null;
    }
  }

  private void fetch(Context context, int started) {
    ProvisioningSettings settings = new ProvisioningSettings();
    String url = settings.getAcsUrl();
    if (url == null) {
      CallLogger.warn("No configuration server set; not provisioning.");
      return;
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try (InputStream in = connection.getInputStream()) {
        byte[] document = in.readAllBytes();
        Configuration configuration = new OmaConfigParser(context, new ConfigDocumentReader(), settings)
            .parse(new ByteArrayInputStream(document));
        synchronized (this) {
          if (started != generation) {
            return;
          }
          ConfigurationManager.getInstance().store(context, document, configuration);
        }
        CallLogger.info("Provisioned configuration version %d", configuration.mVersion);
      } finally {
        connection.disconnect();
      }
    } catch (IOException | ConfigDocumentException e) {
      CallLogger.error(e, "Provisioning from %s failed", url);
    }
  }
}
