package unnamed;

/** Tells whether an int is one of the values a field accepts. */
public interface IntChecker {
  boolean isValid(int value);
}
