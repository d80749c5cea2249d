package unnamed;

/** Holds the provider currently registered for an engine; null while none is. */
public final class ProviderHolder<T> {
  /**
   * One shared AllowlistProvider, which holds no fields.
   */
  public static final AllowlistProvider INSTANCE = new AllowlistProvider();

  /** Who hands the providers to this holder. */
  public final ProviderSource source;
  private volatile T provider;

  public ProviderHolder(ProviderSource source) {
    this.source = source;
  }

  public T get() {
    return provider;
  }

  public synchronized void set(T provider) {
    this.provider = provider;
  }

  /** Clears the holder only if it still holds this provider. */
  public synchronized void remove(T provider) {
    if (this.provider == provider) {
      this.provider = null;
    }
  }
}
