/*
 * Builds Schedule messages from Schedule.DEFAULT_INSTANCE and adds no setters.
 */
package unnamed;

public final class ScheduleBuilder extends BaseBuilder implements MessageOrBuilder {
  public ScheduleBuilder() {
    super(Schedule.DEFAULT_INSTANCE);
  }
}
