package unnamed;

public final class ProviderHolder {
  /**
   * One shared AllowlistProvider, which holds no fields.
   */
  public static final AllowlistProvider INSTANCE = new AllowlistProvider();
}
