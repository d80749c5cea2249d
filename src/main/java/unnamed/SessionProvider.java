/*
 * Passes its dependency to Providers.checkNotNull, then returns a new SessionHolder that does not
 * use it.
 */
package unnamed;

public final class SessionProvider implements Provider {
  private final Dependency dependency;

  public SessionProvider(Dependency dependency) {
    this.dependency = dependency;
  }

  @Override
  public final SessionHolder get() {
    Providers.checkNotNull(dependency);
    return new SessionHolder();
  }
}
