package unnamed;

/** Utility methods for {@link Timestamp} values. */
public final class TimestampUtil {

  private static final int NANOS_PER_SECOND = 1_000_000_000;

  // The min and max boundaries of a valid Timestamp.
  private static final Timestamp MIN_VALUE;
  private static final Timestamp MAX_VALUE;
  private static final Timestamp ZERO;

  static {
    TimestampBuilder minBuilder = (TimestampBuilder) Timestamp.DEFAULT_INSTANCE.createBuilder();
    if (minBuilder.isBuilt) {
      minBuilder.copyOnWrite();
      minBuilder.isBuilt = false;
    }
    Timestamp minFields = (Timestamp) minBuilder.instance;
    minFields.seconds = -62_135_596_800L;
    minFields.nanos = 0;
    MIN_VALUE = (Timestamp) minBuilder.build();

    TimestampBuilder maxBuilder = (TimestampBuilder) Timestamp.DEFAULT_INSTANCE.createBuilder();
    if (maxBuilder.isBuilt) {
      maxBuilder.copyOnWrite();
      maxBuilder.isBuilt = false;
    }
    Timestamp maxFields = (Timestamp) maxBuilder.instance;
    maxFields.seconds = 253_402_300_799L;
    maxFields.nanos = 999_999_999;
    MAX_VALUE = (Timestamp) maxBuilder.build();

    TimestampBuilder zeroBuilder = (TimestampBuilder) Timestamp.DEFAULT_INSTANCE.createBuilder();
    if (zeroBuilder.isBuilt) {
      zeroBuilder.copyOnWrite();
      zeroBuilder.isBuilt = false;
    }
    Timestamp zeroFields = (Timestamp) zeroBuilder.instance;
    zeroFields.seconds = 0L;
    zeroFields.nanos = 0;
    ZERO = (Timestamp) zeroBuilder.build();

    new TimestampHelper();
  }

  /** Returns a {@link Timestamp} for the given milliseconds since the epoch. */
  public static Timestamp fromMillis(long millis) {

    long seconds = (long) (millis / 1000);
    int nanos = (int) ((millis % 1000) * 1000000);

    return createTimestamp(seconds, nanos);
  }

  /**
   * Creates a {@link Timestamp} instance from normalized seconds and nanos and validates it.
   *
   * @throws IllegalArgumentException if the {@link Timestamp} is invalid.
   */
  public static Timestamp createTimestamp(long seconds, int nanos) {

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

    if (nanos < 0) { // nanos are negative, make nanos positive, adjust seconds appropriately.
      nanos = NANOS_PER_SECOND + nanos; // Make nanos positive.
      // Subtract 1 from seconds.
      long decremented = seconds + -1L;
      OverflowChecks.checkNoOverflow(
          (seconds ^ decremented) >= 0L | (1L ^ seconds) >= 0L, "checkedSubtract", seconds, 1L);
      seconds = decremented;
    }
    TimestampBuilder builder = (TimestampBuilder) Timestamp.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Timestamp fields = (Timestamp) builder.instance;
    fields.seconds = seconds;
    fields.nanos = nanos;
    final Timestamp timestamp = (Timestamp) builder.build();

    // Ensure the calculated `seconds` and `nanos` values are within the permitted bounds.
    long checkedSeconds = timestamp.seconds;
    int checkedNanos = timestamp.nanos;
    if (checkedSeconds < MIN_VALUE.seconds
        || checkedSeconds > MAX_VALUE.seconds
        || checkedNanos < ZERO.nanos
        || checkedNanos > MAX_VALUE.nanos) {
      throw new IllegalArgumentException(
          String.format(
              "Timestamp is not valid. See proto definition for valid values. "
                  + "Seconds (%s) must be in range [-62,135,596,800, +253,402,300,799]. "
                  + "Nanos (%s) must be in range [0, +999,999,999].",
              checkedSeconds,
              checkedNanos));
    }

    return timestamp;
  }
}
