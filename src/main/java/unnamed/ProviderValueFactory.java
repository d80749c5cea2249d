/*
 * Passes its dependency to Providers.checkNotNull, then returns a new ProviderValue that does not
 * use it.
 */
package unnamed;

public final class ProviderValueFactory implements Provider {
  private final Dependency dependency;

  public ProviderValueFactory(Dependency dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    Providers.checkNotNull(dependency);
    return new ProviderValue();
  }
}
