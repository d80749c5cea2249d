package unnamed;

/** A platform call was refused because the app lacks a permission it needs. */
public class MissingPermissionException extends Exception {
  public MissingPermissionException(Throwable cause) {
    super(cause);
  }
}
