/*
 * Defines the Interval message carried by PERIOD_FIELD, with repeated message and int fields. Its
 * dispatch method returns metadata, new instances, a builder, the shared default instance and a
 * lazily created parser.
 */
package unnamed;

public final class Interval extends BaseMessage
    implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final Interval DEFAULT_INSTANCE = new Interval();
  private ProtoList values = ProtoArrayList.EMPTY;
  private IntList codes = IntArrayList.EMPTY;
  /**
   * Starts out as the same list object as codes.
   */
  private IntList otherCodes = codes;

  static {
    BaseMessage.registerDefaultInstance(Interval.class, DEFAULT_INSTANCE);
  }

  private Interval() {}

  @Override
  protected final Object dispatch(int methodToDispatch, Object arg0) {
    // Cases are offset by one, so methodToDispatch 7 selects case 6, while 2 and any value outside
    // 1 and 3 through 7 return null.
    switch (methodToDispatch - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects =
              new Object[] {
                "", "", PrimaryCodeVerifier.INSTANCE, "", SecondaryCodeVerifier.INSTANCE
              };
          return newMessageInfo(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new Interval();
      case 4:
        return new IntervalBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile PARSER creates at most one parser, even when
          // threads race on first use.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Interval.class) {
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
