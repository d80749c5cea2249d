/*
 * Defines the ItemList message, which holds a repeated int kinds field and a repeated Entry field;
 * ItemBuilder fills both, and Entry can in turn hold ItemList values. Its dispatch method maps
 * request codes to metadata, new instances, builders and a shared parser.
 */
package unnamed;

public final class ItemList extends BaseMessage
    implements MessageOrBuilder {
  private static volatile MessageParser PARSER;

  public static final ItemList DEFAULT_INSTANCE = new ItemList();

  /**
   * Public and starting as the shared empty list, so writers must swap in a mutable copy before
   * adding, as ItemBuilder does.
   */
  public IntList kinds = IntArrayList.EMPTY;

  public ProtoList entries = ProtoArrayList.EMPTY;

  static {
    BaseMessage.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
  }

  private ItemList() {}

  public static ItemBuilder newBuilder() {
    // The cast throws ClassCastException if createBuilder returns anything other than an
    // ItemBuilder.
    return (ItemBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dispatch(int methodToDispatch, Object arg0) {
    switch (methodToDispatch - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // EnumVerifier.INSTANCE and Entry.class go into the message info along with the
          // descriptor strings.
          Object[] objects = new Object[] {
            "",
            EnumVerifier.INSTANCE,
            "",
            Entry.class
          };
          return newMessageInfo(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new ItemList();
      case 4:
        return new ItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ItemList.class) {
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
