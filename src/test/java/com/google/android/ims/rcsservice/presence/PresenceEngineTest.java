/*
 * Checks the presence service interface through its binder proxy, so each call and result is
 * parcelled as it would be for a remote client. bindRcsService, which other tests also use, adds
 * the number to the registrar, creates RcsService and starts its engine for that number. It then
 * binds the engine that the action names. The first test publishes, shares, blocks and stores
 * content, then checks both the service's view and what the presence server returns to other
 * numbers. The second test uses an engine built directly on an RcsEngine that is never started,
 * and expects code 2 from each call.
 */
package com.google.android.ims.rcsservice.presence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import com.google.android.ims.services.RcsService;
import com.google.android.ims.presence.PresenceEngine;
import imsnetwork.ImsNetwork;
import imsnetwork.PresenceServer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import unnamed.RcsEngineHelper;
import unnamed.RcsEngine;
import unnamed.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class PresenceEngineTest {
  private final RcsEngine rcsEngine = new RcsEngine(ServiceRegistry.getInstance());
  private final PresenceEngine engine = new PresenceEngine(RuntimeEnvironment.getApplication(), rcsEngine);
  /** The client's side of the binder: every call is parcelled through a real transact. */
  private final IPresence client = new IPresence.Stub.Proxy(engine);
  /**
   * The network's presence server is read directly, to see what a watcher of the published number
   * would get.
   */
  private final PresenceServer server = ImsNetwork.get().presenceServer;

  /** Creates RcsService, starts its engine (signing the number in) and binds one of its engines. */
  public static IBinder bindRcsService(String msisdn, String action) {
    // A number the registrar does not know fails sign-in, as AuthCallbackRegistryTest shows, so it
    // is added first.
    ImsNetwork.get().registrar.addSubscriber(msisdn);
    RcsService service = Robolectric.buildService(RcsService.class).create().get();
    RcsEngineHelper.getEngine().start(msisdn);
    // The intent's action selects which engine binder onBind returns.
    return service.onBind(new Intent(action));
  }

  @Test
  public void publishShareBlockAndReadBackWhatTheServerHolds() {
    IPresence client = new IPresence.Stub.Proxy(
        bindRcsService("+15550200", "com.google.android.ims.rcsservice.presence.IPresence"));

    PresenceData mine = new PresenceData();
    mine.setAvailability(PresenceData.AVAILABILITY_OPEN);
    mine.setFreeText("at work");
    assertEquals(0, client.publish(mine).code);
    // Presence is shared with two numbers, and the first of them is blocked right after.
    assertEquals(0, client.shareMultiple(List.of("+15550201", "+15550202"), List.of("presence")).code);
    assertEquals(0, client.block("+15550201").code);
    PresenceContent icon = new PresenceContent("image/png", new byte[] {1, 2, 3});
    assertEquals(0, client.putContent(icon).code);

    PresenceData published = client.getPublishedData();
    assertEquals("tel:+15550200", published.getPresentity());
    assertEquals("at work", published.getFreeText());
    // The blocked number gets nothing from the server, while the other shared number sees the
    // published free text.
    assertNull(server.fetch("+15550201", "+15550200"));
    assertEquals("at work", server.fetch("+15550202", "+15550200").getFreeText());
    // After putContent the caller's icon has a URL, which is then used to read the content back.
    assertNotNull(icon.getUrl());
    PresenceServiceContentResult read = client.getContent(icon.getUrl(), "image/png");
    assertArrayEquals(new byte[] {1, 2, 3}, read.getContent().getData());
    assertEquals(icon.getETag(), read.getContent().getETag());
    // The links are compared by hashCode.
    assertEquals(icon.getLink().hashCode(), read.getContent().getLink().hashCode());
  }

  @Test
  public void withoutProviderEachCallGivesCode2AndForeignCallersAreRefused() {
    // With the engine not started, each call returns a result with code 2 instead of throwing.
    assertEquals(2, client.publish(new PresenceData()).code);
    assertEquals(2, client.blockMultiple(List.of("+15550201")).code);
    assertEquals(2, client.getContent("x", null).code);
    assertEquals(2, client.putContent(new PresenceContent()).code);
    assertNull(client.getPublishedData());

    // A calling uid that differs from this process's makes the service throw SecurityException.
    ShadowBinder.setCallingUid(Process.myUid() + 1);
    assertThrows(SecurityException.class, () -> client.share("+15550201", List.of()));
  }
}
