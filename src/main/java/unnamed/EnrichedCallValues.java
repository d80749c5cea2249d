package unnamed;

/** The enriched calling settings handed to clients. */
public final class EnrichedCallValues {
  public int timerIdleSeconds;
}
