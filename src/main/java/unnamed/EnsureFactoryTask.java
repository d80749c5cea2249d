package unnamed;

/** Makes the WebRTC factory if there is none yet. */
public class EnsureFactoryTask implements Runnable {
  private final PeerConnectionFactoryProvider factoryProvider;

  public EnsureFactoryTask(PeerConnectionFactoryProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void run() {
    if (factoryProvider.getFactory() == null) {
      factoryProvider.createFactory();
    }
  }
}
