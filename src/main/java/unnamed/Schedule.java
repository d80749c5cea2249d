/*
 * Defines the Schedule message carried by DAY_FIELD, with repeated message and int fields. It uses
 * the same dispatch scheme as Interval, including a lazily created shared parser.
 */
package unnamed;

public final class Schedule extends BaseMessage
    implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final Schedule DEFAULT_INSTANCE = new Schedule();
  private ProtoList values = ProtoArrayList.EMPTY;
  private IntList codes = IntArrayList.EMPTY;
  /**
   * otherCodes and extraCodes both start out as the very list that codes holds.
   */
  private IntList otherCodes = codes;
  private IntList extraCodes = otherCodes;
  private ProtoList otherValues = ProtoArrayList.EMPTY;

  static {
    BaseMessage.registerDefaultInstance(Schedule.class, DEFAULT_INSTANCE);
  }

  private Schedule() {}

  @Override
  protected final Object dispatch(int methodToDispatch, Object arg0) {
    // An argument of 7 reaches case 6, while 2 and any unhandled code fall through to null.
    switch (methodToDispatch - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects =
              new Object[] {
                "", "", PrimaryCodeVerifier.INSTANCE, "", "", "", SecondaryCodeVerifier.INSTANCE
              };
          return newMessageInfo(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new Schedule();
      case 4:
        return new ScheduleBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Reading the volatile field into a local and then rechecking under the class lock
          // builds at most one parser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Schedule.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    return null;
  }
}
