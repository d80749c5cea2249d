package unnamed;

/** The configuration document is not a well-formed OMA configuration document. */
public final class ConfigDocumentException extends Exception {
  public ConfigDocumentException(String message) {
    super(message);
  }
}
