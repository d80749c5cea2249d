package unnamed;

import android.content.Context;
import com.google.android.ims.enrichedcall.EnrichedCallEngine;
import imsnetwork.ImsNetwork;

/** Holds the live enriched-call engine. */
public final class EngineManager {
  public EnrichedCallEngine engine;

  /** Starts the engine with the network's call composer peer as its provider. */
  public void startEngine(Context context) {
    engine = new EnrichedCallEngine(context);
    engine.registerProvider(ImsNetwork.get().callComposerPeer);
  }
}
