package unnamed;

/** A uid asked for more resources of one kind than its limit allows. */
public class ResourceLimitExceededException extends Exception {
  public ResourceLimitExceededException(int uid, int limit, String name) {
    super("UID " + uid + " reached the limit of " + limit + " " + name);
  }
}
