/*
 * Converts between j$.time.Instant and Timestamp through TimestampUtil.createTimestamp, so both
 * directions normalize nanos and throw IllegalArgumentException outside the Timestamp range.
 */
package unnamed;

import j$.time.Instant;

/**
 * Converts {@link Instant j$.time.Instant} to {@link Timestamp} proto
 * and back.
 */
public final class InstantConverter {

  public static Timestamp toProtoTimestamp(Instant instant) {
    return TimestampUtil.createTimestamp(instant.getEpochSecond(), instant.getNano());
  }

  public static Instant toInstant(Timestamp timestamp) {
    // Rebuilding first rejects stored fields that are out of range.
    Timestamp normalizedForm =
        TimestampUtil.createTimestamp(timestamp.seconds, timestamp.nanos);
    return Instant.ofEpochSecond(normalizedForm.seconds, normalizedForm.nanos);
  }

}
