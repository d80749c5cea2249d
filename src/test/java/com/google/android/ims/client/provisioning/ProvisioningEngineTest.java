/*
 * Robolectric tests reach the provisioning service through an IProvisioningService proxy over
 * RcsService's binder. They check the provisioning state and the values returned for each key,
 * first after the stored provisioning has been cleared and then after a carrier config change has
 * fetched a document from a configuration server.
 */
package com.google.android.ims.client.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import com.google.android.ims.receivers.CarrierConfigChangedReceiverTest;
import com.google.android.ims.services.RcsService;
import imsnetwork.ConfigurationServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import unnamed.CarrierServicesApplication;
import unnamed.ProvisioningCleaner;

@RunWith(RobolectricTestRunner.class)
public class ProvisioningEngineTest {
  private final CarrierServicesApplication app = (CarrierServicesApplication) RuntimeEnvironment.getApplication();
  /** A client in another process, bound through RcsService. */
  private final IProvisioningService client = new IProvisioningService.Stub.Proxy(
      Robolectric.buildService(RcsService.class).create().get()
          .onBind(new Intent("com.google.android.ims.client.provisioning.IProvisioningService")));

  @Test
  public void clientGetsNothingBeforeProvisioningAndTheDocumentAfter() throws Exception {
    ProvisioningCleaner.clear(app);
    // After clearing, the state is 1 and no values are returned.
    assertEquals(1, client.getProvisioningState());
    assertNull(client.getConfigurationValues(0x1));

    // The server only has to run while the carrier config change triggers provisioning; it is
    // closed before the results are read.
    try (ConfigurationServer server = CarrierConfigChangedReceiverTest.serve(app)) {
      CarrierConfigChangedReceiverTest.changeCarrierConfig(app, true);
    }
    // State 2 once the document has been stored.
    assertEquals(2, client.getProvisioningState());
    Bundle services = client.getConfigurationValues(0x1);
    assertFalse(services.getBoolean("extra_chat_auth"));
    assertTrue(services.getBoolean("extra_file_transfer_auth"));
    assertEquals(2, services.getInt("extra_video_sharing_auth"));
    Bundle chat = client.getConfigurationValues(0x2);
    assertEquals(1024, chat.getInt("extra_max_size_1_to_1"));
    assertTrue(chat.getBoolean("extra_im_warn_sf"));
    assertEquals(2, chat.getInt("extra_im_session_start"));
    // Key 0x3 gives chat authorization as true, while key 0x1 gives it as false, so each key has
    // its own bundle.
    assertTrue(client.getConfigurationValues(0x3).getBoolean("extra_chat_auth"));
    // Key 0 returns no bundle.
    assertNull(client.getConfigurationValues(0));
  }

  @Test(expected = SecurityException.class)
  public void foreignCallerIsRefused() throws Exception {
    // A calling uid other than the app's own makes the service throw SecurityException.
    ShadowBinder.setCallingUid(Process.myUid() + 1);
    client.getProvisioningState();
  }
}
