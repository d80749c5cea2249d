package unnamed;

/** Utility methods for {@link Duration2} values. */
public final class DurationUtil {

  private static final int NANOS_PER_SECOND = 1_000_000_000;

  // The min and max boundaries of a valid Duration: -315,576,000,000 to +315,576,000,000
  // seconds.
  private static final Duration2 MIN_VALUE;

  private static final Duration2 MAX_VALUE;

  private static final Duration2 ZERO;

  static {
    DurationBuilder minBuilder = (DurationBuilder) Duration2.DEFAULT_INSTANCE.createBuilder();
    if (minBuilder.isBuilt) {
      minBuilder.copyOnWrite();
      minBuilder.isBuilt = false;
    }
    Duration2 minFields = (Duration2) minBuilder.instance;
    minFields.seconds = -315_576_000_000L;
    minFields.nanos = -999_999_999;
    MIN_VALUE = (Duration2) minBuilder.build();

    DurationBuilder maxBuilder = (DurationBuilder) Duration2.DEFAULT_INSTANCE.createBuilder();
    if (maxBuilder.isBuilt) {
      maxBuilder.copyOnWrite();
      maxBuilder.isBuilt = false;
    }
    Duration2 maxFields = (Duration2) maxBuilder.instance;
    maxFields.seconds = 315_576_000_000L;
    maxFields.nanos = 999_999_999;
    MAX_VALUE = (Duration2) maxBuilder.build();

    DurationBuilder zeroBuilder = (DurationBuilder) Duration2.DEFAULT_INSTANCE.createBuilder();
    if (zeroBuilder.isBuilt) {
      zeroBuilder.copyOnWrite();
      zeroBuilder.isBuilt = false;
    }
    Duration2 zeroFields = (Duration2) zeroBuilder.instance;
    zeroFields.seconds = 0L;
    zeroFields.nanos = 0;
    ZERO = (Duration2) zeroBuilder.build();
  }

  /**
   * Creates a {@link Duration2} instance from normalized seconds and nanos and validates it.
   *
   * @throws IllegalArgumentException if the duration is invalid.
   */
  public static Duration2 createDuration(long seconds, int nanos) {

    if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
      // Normalize the nanos field if it is outside the range
      // (-1_000_000_000, +1_000_000_000).
      // nanos / 1_000_000_000 uses integer division (rounding towards 0), so the quotient is in the
      // range [-2, +2]. (nanos / 1_000_000_000) * 1_000_000_000 has the same sign as nanos.
      seconds =
          SafeMath.checkedAdd(
              seconds, nanos / NANOS_PER_SECOND); // Add quotient to seconds, in the range [-2, +2].
      nanos = nanos % NANOS_PER_SECOND; // Modulus takes the sign of nanos (or is 0).
    }
    if (seconds > 0 && nanos < 0) {
      // The duration is a positive amount of time, but nanos are negative. Make nanos positive
      // by borrowing one second.
      nanos += NANOS_PER_SECOND;
      seconds--;
    }
    if (seconds < 0 && nanos > 0) {
      // The duration is a negative amount of time, but nanos are positive. Make nanos negative
      // by adding one second.
      nanos -= NANOS_PER_SECOND;
      seconds++;
    }
    DurationBuilder builder = (DurationBuilder) Duration2.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Duration2 fields = (Duration2) builder.instance;
    fields.seconds = seconds;
    fields.nanos = nanos;
    final Duration2 duration = (Duration2) builder.build();
    validateDuration(duration);
    return duration;
  }

  /**
   * Checks if the given {@link Duration2} is valid.
   *
   * @throws IllegalArgumentException, if the given duration is invalid.
   */
  public static void validateDuration(Duration2 duration) {
    final long seconds = duration.seconds;
    final int nanos = duration.nanos;

    if (seconds < MIN_VALUE.seconds
        || seconds > MAX_VALUE.seconds
        || nanos < MIN_VALUE.nanos
        || nanos > MAX_VALUE.nanos
        || (seconds < 0 && nanos > 0)
        || (seconds > 0 && nanos < 0)) {
      throw new IllegalArgumentException(
          String.format(
              "Duration is not valid. See proto definition for valid values. "
                  + "Seconds (%s) must be in range [-315,576,000,000, +315,576,000,000]. "
                  + "Nanos (%s) must be in range [-999,999,999, +999,999,999]. "
                  + "Nanos must have the same sign as seconds",
              seconds,
              nanos));
    }
  }
}
