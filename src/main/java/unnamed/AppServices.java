/*
 * Lazily creates one shared instance, which holds the app's LocalCertificateManager. getInstance
 * is synchronized so that concurrent first calls build only one instance.
 */
package unnamed;

/** Services the whole app shares. */
public final class AppServices {
  private static AppServices instance;

  public final LocalCertificateManager localCertificateManager = new LocalCertificateManager();

  public static synchronized AppServices getInstance() {
    if (instance == null) {
      instance = new AppServices();
    }
    return instance;
  }
}
