package unnamed;

/** Holds the live enriched-call engine. */
public final class EngineManager {
  public com.google.android.ims.enrichedcall.EnrichedCallEngine engine;
}
