package unnamed;

import android.content.Context;

import com.google.android.ims.provisioning.config.Configuration;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps the configuration that provisioning stored: in its ConfigHolder, and its document in the
 * app's files so that it is read again after a restart.
 */
public final class ConfigurationManager {
  private static ConfigurationManager instance;

  private final ConfigHolder holder = new ConfigHolder();

  public static synchronized ConfigurationManager getInstance() {
    if (instance == null) {
      instance = new ConfigurationManager();
    }
    return instance;
  }

  /** The stored configuration, or null when the app is not provisioned. */
  public synchronized Configuration getConfiguration() {
    return holder.configuration;
  }

  public synchronized void store(Context context, byte[] document, Configuration configuration)
      throws IOException {
    Files.write(file(context).toPath(), document);
    holder.configuration = configuration;
  }

  /** Reads the stored document when no configuration is held yet. */
  public synchronized void load(Context context) {
    File file = file(context);
    if (holder.configuration != null || !file.exists()) {
      return;
    }
    try {
      byte[] document = Files.readAllBytes(file.toPath());
      holder.configuration = new OmaConfigParser(context, new ConfigDocumentReader(),
          new ProvisioningSettings()).parse(new ByteArrayInputStream(document));
    } catch (IOException | ConfigDocumentException e) {
      CallLogger.error(e, "Stored configuration unreadable");
    }
  }

  public synchronized void clear(Context context) {
    file(context).delete();
    holder.configuration = null;
  }

  private static File file(Context context) {
    return new File(context.getFilesDir(), "provisioning_config.xml");
  }
}
