/*
 * Immutable record of one carrier config change, made only through its Builder; build copies the
 * builder's current values, so later setter calls on the same builder leave records already built
 * untouched.
 */
package unnamed;

/** The metric of one carrier config change: the resolved carrier and IMS package. */
public final class CarrierConfigChange {
  private final int resolvedCarrierId;
  private final String resolvedPackageName;

  private CarrierConfigChange(Builder builder) {
    resolvedCarrierId = builder.resolvedCarrierId;
    resolvedPackageName = builder.resolvedPackageName;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public int getResolvedCarrierId() {
    return resolvedCarrierId;
  }

  public String getResolvedPackageName() {
    return resolvedPackageName;
  }

  @Override
  public String toString() {
    return "CarrierConfigChange{carrierId=" + resolvedCarrierId + ", package=" + resolvedPackageName + "}";
  }

  public static final class Builder {
    private int resolvedCarrierId;
    /**
     * A record built without calling the setters carries carrier id 0 and this initial package
     * name.
     */
    private String resolvedPackageName = "";

    public Builder setResolvedCarrierId(int value) {
      resolvedCarrierId = value;
      return this;
    }

    public Builder setResolvedPackageName(String value) {
      resolvedPackageName = value;
      return this;
    }

    public CarrierConfigChange build() {
      return new CarrierConfigChange(this);
    }
  }
}
