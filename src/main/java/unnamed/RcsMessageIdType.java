/*
 * Builds id values through a factory that returns one shared instance for null and a new wrapper
 * for any other string.
 */
package unnamed;

public final class RcsMessageIdType extends IdValue {
  private static final RcsMessageIdType EMPTY = new RcsMessageIdType(null);

  private RcsMessageIdType(String value) {
    super(value);
  }

  @Override
  public final String toString() {
    // String.valueOf turns a null value into "null", so the shared instance prints as
    // "RcsMessageIdType:null".
    return "RcsMessageIdType:".concat(String.valueOf(this.value));
  }

  public static RcsMessageIdType of(String id) {
    if (id == null) {
      return EMPTY;
    }
    return new RcsMessageIdType(id);
  }
}
