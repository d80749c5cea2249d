/*
 * Robolectric tests call the capabilities exchange service through its AIDL proxy, bound as the
 * RCS user +15550200, after the simulated capability server is loaded from capabilities.txt.
 * Results arrive on Listener, which appends each callback to one string, so a single assert checks
 * both order and content. Return codes are checked for each case: no listener, an accepted
 * request, an unparseable contact, a forced unregistration, and a caller from another uid.
 */
package com.google.android.ims.client.capabilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import com.google.android.ims.rcsservice.presence.PresenceEngineTest;
import imsnetwork.ImsNetwork;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import unnamed.DebugOptionsReceiver;
import unnamed.RcsEngineHelper;

@RunWith(RobolectricTestRunner.class)
public class CapabilitiesExchangeEngineTest {
  private ICapabilitiesExchangeService client;
  private final Listener listener = new Listener();

  static class Listener extends CapabilitiesListenerInternal.Stub {
    /**
     * Each capability result appends "contact code tags; " and each error appends "contact error;
     * ".
     */
    final StringBuilder calls = new StringBuilder();

    @Override public void onCapabilitiesReceived(String contact, Bundle capabilities) {
      calls.append(contact).append(' ').append(capabilities.getInt("response_code")).append(' ')
          .append(capabilities.getStringArrayList("feature_tags")).append("; ");
    }

    @Override public void onCapabilitiesUpdateError(String contact) {
      calls.append(contact).append(" error; ");
    }
  }

  @Before
  public void bind() throws Exception {
    ImsNetwork.get().capabilityServer.load(getClass().getResourceAsStream("/imsnetwork/capabilities.txt"));
    client = new ICapabilitiesExchangeService.Stub.Proxy(PresenceEngineTest.bindRcsService(
        "+15550200", "com.google.android.ims.client.capabilities.ICapabilitiesExchangeService"));
  }

  @Test
  public void eachRequestedContactsTagsReachTheListener() throws Exception {
    // Refused with 1 because no listener is registered yet.
    assertEquals(1, client.requestCapabilities("+15550401", null));
    assertTrue(client.registerCapabilitiesListener(listener, null));

    // The formatted number is normalized, so its callback reports +15550401.
    assertEquals(0, client.requestCapabilities("tel:+1 555-0401", null));
    assertEquals(0, client.requestMultipleCapabilities(
        new String[] {"+44 (0)20 7946 0000", "+15550401"}, null));
    // An unparseable contact is refused with 9 and produces no callback.
    assertEquals(9, client.requestCapabilities("unknown", null));
    // Callbacks are posted to the main looper and only reach the listener when it runs.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("+15550401 200 [chat, ft, geopush]; +442079460000 200 [chat]; "
        + "+15550401 200 [chat, ft, geopush]; ", listener.calls.toString());
  }

  @Test
  public void afterForcedUnregisterRequestsAreRefusedUntilTheEngineStartsAgain() throws Exception {
    client.registerCapabilitiesListener(listener, null);
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent("rcs.intent.action.forceClientToUnregister"));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(ImsNetwork.get().registrar.registeredIdentity());
    // After the forced unregistration, requests are refused with 5 until the engine is started
    // again.
    assertEquals(5, client.requestCapabilities("+15550401", null));

    RcsEngineHelper.getEngine().start("+15550200");
    assertEquals(0, client.requestCapabilities("+15550401", null));
  }

  @Test
  public void unknownContactsAndTheDebugErrorOptionGetAnErrorAndForeignCallersAreRefused() throws Exception {
    client.registerCapabilitiesListener(listener, null);
    // An unknown contact is still accepted with 0, and the result arrives as an error callback.
    assertEquals(0, client.requestCapabilities("+15550499", null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("+15550499 error; ", listener.calls.toString());

    // The debug option makes the engine answer even a known contact with an error.
    DebugOptionsReceiver.sendErrorResultFromEngine.set(true);
    assertEquals(0, client.requestCapabilities("+15550401", null));
    assertEquals("+15550499 error; +15550401 error; ", listener.calls.toString());

    // A uid other than the app's own makes the service throw SecurityException.
    ShadowBinder.setCallingUid(Process.myUid() + 1);
    assertThrows(SecurityException.class, () -> client.requestCapabilities("+15550402", null));
  }
}
