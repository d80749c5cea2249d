/*
 * Builds Interval messages from Interval.DEFAULT_INSTANCE and adds no setters.
 */
package unnamed;

public final class IntervalBuilder extends BaseBuilder implements MessageOrBuilder {
  public IntervalBuilder() {
    super(Interval.DEFAULT_INSTANCE);
  }
}
