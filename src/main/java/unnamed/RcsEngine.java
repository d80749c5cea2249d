package unnamed;

/** The RCS engine: holds the registry of the services it runs. */
public class RcsEngine {
  public ServiceRegistry serviceRegistry;

  public RcsEngine(ServiceRegistry serviceRegistry) {
    this.serviceRegistry = serviceRegistry;
  }
}
