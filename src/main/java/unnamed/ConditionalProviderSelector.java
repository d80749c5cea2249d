/*
 * Chooses between two dependencies on every call by reading the container's session flag.
 */
package unnamed;

public final class ConditionalProviderSelector implements Provider {
  private final Dependency legacyProvider;
  private final Dependency newProvider;

  public ConditionalProviderSelector(Dependency legacyProvider, Dependency newProvider) {
    this.legacyProvider = legacyProvider;
    this.newProvider = newProvider;
  }

  @Override
  public final Object get() {
    Dependency ap = this.legacyProvider;
    Dependency ap2 = this.newProvider;
    // The flag is read fresh on each call, so a change applies to the next get. True casts the new
    // dependency to SessionProvider and false casts the legacy one to DependencyProvider; a
    // dependency of any other type fails with ClassCastException.
    return ((Boolean) Components.instance().container.sessionFlag.get()).booleanValue() ? ((SessionProvider) ap2).get() : ((DependencyProvider) ap).get();
  }
}
