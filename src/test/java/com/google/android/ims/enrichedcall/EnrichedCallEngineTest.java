/*
 * Robolectric tests cover the enriched call engine in two ways. Some bind RcsService for the
 * IEnrichedCallAccessor and call the engine through IEnrichedCall proxies; the simulated call
 * composer peer then logs the messages it receives. Others build EnrichedCallEngine directly, to
 * check the result codes returned with no provider, with a missing msisdn map and with a provider
 * failure. The accessor returns the engine only to the app's own uid and only while
 * JibeFactory.instance is set.
 */
package com.google.android.ims.enrichedcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.google.android.ims.services.RcsService;
import com.google.android.rcs.client.enrichedcall.IEnrichedCall;
import com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor;
import imsnetwork.ImsNetwork;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import unnamed.CallComposerData;
import unnamed.CallResult;
import unnamed.JibeFactory;

@RunWith(RobolectricTestRunner.class)
public class EnrichedCallEngineTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Binds RcsService for the accessor as a client does. */
  private IEnrichedCallAccessor bind() {
    // Each call creates a new RcsService and binds it with the accessor's interface name.
    return new IEnrichedCallAccessor.Stub.Proxy(Robolectric.buildService(RcsService.class).create()
        .get().onBind(new Intent("com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor")));
  }

  @Test
  public void composerSessionAndPostCallNoteReachThePeer() throws Exception {
    // The accessor's get returns the engine, which is wrapped again as an IEnrichedCall proxy.
    IEnrichedCall call = new IEnrichedCall.Stub.Proxy(bind().get().asBinder());
    assertEquals(4, call.getVersion());

    CallResult started = call.startCallComposerSession("+15550100");
    assertTrue(started.succeeded());
    // The returned session id is used in the following calls and in the expected peer log.
    long id = started.sessionId;
    assertTrue(call.sendCallComposerData(id, new CallComposerData("Lunch?", true)).succeeded());
    assertTrue(call.endCallComposerSession(id).succeeded());
    assertTrue(call.sendPostCallNote("+15550100", "Call me back").succeeded());

    List<String> received = ImsNetwork.get().callComposerPeer.received;
    // Only the last four entries are compared, so whatever the peer logged before does not matter.
    assertEquals(
        List.of("start " + id + " +15550100", "data " + id + " Lunch? important", "end " + id,
            "note +15550100 Call me back"),
        received.subList(received.size() - 4, received.size()));
  }

  @Test
  public void accessorRefusesForeignCallerAndMissingFactory() throws Exception {
    IEnrichedCallAccessor accessor = bind();
    // For the app's own uid the accessor returns the factory's engine itself.
    assertSame(JibeFactory.instance.getEngineManager().engine, accessor.get());
    ShadowBinder.setCallingUid(app.getApplicationInfo().uid + 1);
    // Another uid gets null from the accessor, and a direct call on the engine throws
    // SecurityException.
    assertNull(accessor.get());
    assertThrows(SecurityException.class, () -> JibeFactory.instance.getEngineManager().engine.getVersion());
    // With the uid reset, a missing factory still makes the accessor return null.
    ShadowBinder.reset();
    JibeFactory.instance = null;
    assertNull(accessor.get());
  }

  @Test
  public void callsWithoutProviderReturnCode2() throws Exception {
    EnrichedCallEngine engine = new EnrichedCallEngine(app);
    // With no provider registered, both calls return code 2, while getSupportedServices still
    // returns a value.
    assertEquals(2, engine.startCallComposerSession("+15550100").code);
    assertEquals(2, engine.sendPostCallNote("+15550100", "note").code);
    assertNotNull(engine.getSupportedServices());
  }

  @Test
  public void sessionBookkeepingAndProviderFaults() throws Exception {
    EnrichedCallEngine engine = new EnrichedCallEngine(app);
    // The simulated peer is registered as the engine's provider.
    engine.registerProvider(ImsNetwork.get().callComposerPeer);

    // Without the msisdn map a started session is recorded but reported as 24.
    CallResult unmapped = engine.startCallComposerSession("+15550101", null);
    assertEquals(24, unmapped.code);
    CallResult mapped = engine.startCallComposerSession("+15550102");
    assertEquals(0, mapped.code);
    // The msisdn map holds the session id that was returned for that number.
    assertEquals(Long.valueOf(mapped.sessionId), engine.getMsisdnToSessionIdMap().get("+15550102"));
    // Both sessions are active, including the one that was reported as 24.
    assertEquals(2, engine.getActiveSessions().length);

    // A provider failure comes back as code 1.
    assertEquals(1, engine.sendCallComposerData(mapped.sessionId, null).code);
  }
}
