/*
 * Passes its dependency to Providers.checkNotNull, then returns a new MessagingFlags that is built
 * without reading that dependency.
 */
package unnamed;

public final class DependencyProvider implements Provider {
  private final Dependency dependency;

  public DependencyProvider(Dependency dependency) {
    this.dependency = dependency;
  }

  @Override
  public final MessagingFlags get() {
    Providers.checkNotNull(this.dependency);
    return new MessagingFlags();
  }
}
