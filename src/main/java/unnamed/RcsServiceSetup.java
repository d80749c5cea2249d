/*
 * Builds the binder engines the RCS service exposes and puts each into the given map, keyed by the
 * interface descriptor it reports. The presence engine has its network-backed provider registered
 * before it is added. The logger gets suppliers that look up the engine each time they are called,
 * not an engine captured here.
 */
package unnamed;

import android.app.Service;
import android.os.IBinder;
import com.google.android.ims.client.capabilities.CapabilitiesExchangeEngine;
import com.google.android.ims.client.provisioning.ProvisioningEngine;
import com.google.android.ims.enrichedcall.EnrichedCallAccessor;
import com.google.android.ims.jibe.service.log.RcsEngineLogger;
import com.google.android.ims.network.ConnectionFactory;
import com.google.android.ims.presence.PresenceEngine;
import imsnetwork.ImsNetwork;
import java.util.Map;

/** Builds the engines the RCS service hands out and files each under its AIDL descriptor. */
public final class RcsServiceSetup {
  private RcsServiceSetup() {}

  public static void configure(Service service, Map<String, IBinder> config) {
    add(config, new EnrichedCallAccessor(service));
    add(config, new CapabilitiesExchangeEngine(service));
    add(config, new ProvisioningEngine(service, ConfigurationManager.getInstance()));
    add(config, new ConnectionFactory(service));
    PresenceEngine presence = new PresenceEngine(service, RcsEngineHelper.getEngine());
    presence.registerProvider(new NetworkPresenceProvider(ImsNetwork.get().presenceServer));
    add(config, presence);
    add(config, new RcsEngineLogger(service, RcsEngineHelper::getEngine,
        () -> RcsEngineHelper.getEngine().state,
        () -> RcsEngineHelper.getEngine().serviceRegistry.events.diagnostics));
  }

  private static void add(Map<String, IBinder> config, android.os.Binder engine) {
    // Two engines reporting the same descriptor would leave only the later one in the map.
    config.put(engine.getInterfaceDescriptor(), engine);
  }
}
