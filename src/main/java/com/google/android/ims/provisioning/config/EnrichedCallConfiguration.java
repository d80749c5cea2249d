package com.google.android.ims.provisioning.config;

/** Enriched calling settings (characteristic ENRICHEDCALLING). */
public final class EnrichedCallConfiguration {
  public int mTimerIdleSecs;
}
