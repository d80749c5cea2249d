/*
 * Checks the carrier config change receiver. When this app becomes the SIM call manager, the
 * receiver sets a flag, fetches the configuration document from the server and records a metrics
 * upload. When the app stops being the SIM call manager, it clears the flag and the configuration.
 * serve writes DOCUMENT to a file, starts a ConfigurationServer on it and points the provisioning
 * URL there. changeCarrierConfig sets the call manager, broadcasts the change and waits for any
 * pending fetch. Both helpers are public and static for other tests; here setUp and tearDown start
 * and stop a server around each test.
 */
package com.google.android.ims.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import imsnetwork.ConfigurationServer;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Future;
import metrics.MetricsUpload;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallManagerService;
import unnamed.CarrierConfigChange;
import unnamed.CarrierFlags;
import unnamed.CarrierServicesApplication;
import unnamed.ConfigurationManager;
import unnamed.DebugOptionsReceiver;
import unnamed.ProvisioningManager;
import unnamed.ProvisioningReason;

@RunWith(RobolectricTestRunner.class)
public class CarrierConfigChangedReceiverTest {
  /** A configuration document as the configuration server sends it. */
  public static final String DOCUMENT = "<?xml version=\"1.0\"?>\n<wap-provisioningdoc version=\"1.1\">"
      + "<characteristic type=\"VERS\"><parm name=\"version\" value=\"7\"/><parm name=\"validity\" value=\"86400\"/></characteristic>"
      + "<characteristic type=\"APPLICATION\"><characteristic type=\"SERVICES\"><parm name=\"ChatAuth\" value=\"0\"/>"
      + "<parm name=\"ftAuth\" value=\"1\"/><parm name=\"vsAuth\" value=\"2\"/></characteristic>"
      + "<characteristic type=\"IM\"><parm name=\"ChatAuth\" value=\"1\"/><parm name=\"MaxSize1to1\" value=\"1024\"/>"
      + "<parm name=\"imWarnSF\" value=\"1\"/><parm name=\"imSessionStart\" value=\"2\"/></characteristic>"
      + "</characteristic></wap-provisioningdoc>";

  private final CarrierServicesApplication app = (CarrierServicesApplication) RuntimeEnvironment.getApplication();
  private ConfigurationServer server;

  /** Starts the configuration server with the document and points provisioning at it. */
  public static ConfigurationServer serve(CarrierServicesApplication app) throws Exception {
    File document = new File(app.getCacheDir(), "config.xml");
    Files.writeString(document.toPath(), DOCUMENT);
    ConfigurationServer server = new ConfigurationServer(document);
    // Provisioning fetches from this URL, so the server counts each fetch in requests.
    DebugOptionsReceiver.acsUrl.set(server.url());
    return server;
  }

  /** Sends the change with this app as SIM call manager or not, and waits for provisioning. */
  public static void changeCarrierConfig(CarrierServicesApplication app, boolean simCallManager) throws Exception {
    shadowOf(app.getSystemService(TelecomManager.class)).setSimCallManager(simCallManager
        ? new PhoneAccountHandle(new ComponentName(app, "Calls"), "id") : null);
    app.sendBroadcast(new Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED));
    // Idling runs the receiver on the main looper; any fetch it starts is awaited below through
    // pendingTask.
    shadowOf(Looper.getMainLooper()).idle();
    Future<?> fetch = ProvisioningManager.getInstance().pendingTask;
    // There is no pending task when the change starts no fetch, for example when the app is not
    // initialized.
    if (fetch != null) {
      fetch.get();
    }
  }

  @Before
  public void setUp() throws Exception {
    server = serve(app);
  }

  @After
  public void tearDown() {
    server.close();
  }

  @Test
  public void becomingSimCallManagerProvisionsAndLosingItClears() throws Exception {
    changeCarrierConfig(app, true);
    assertTrue(CarrierFlags.SIM_CALL_MANAGER.get());
    assertEquals(7, ConfigurationManager.getInstance().getConfiguration().mVersion);
    // The newest upload in the list is the one this change produced.
    MetricsUpload.Upload upload = MetricsUpload.received.get(MetricsUpload.received.size() - 1);
    assertEquals(2, upload.code());
    assertEquals("", ((CarrierConfigChange) upload.event()).getResolvedPackageName());

    int requests = server.requests.get();
    // A second change with the same call manager status makes no new request, so the count stays
    // the same.
    changeCarrierConfig(app, true);
    assertEquals(requests, server.requests.get());

    // Losing the role clears the stored configuration and records the reason as the call manager
    // service's status.
    changeCarrierConfig(app, false);
    assertFalse(CarrierFlags.SIM_CALL_MANAGER.get());
    assertNull(ConfigurationManager.getInstance().getConfiguration());
    assertEquals(ProvisioningReason.NO_LONGER_SIM_CALL_MANAGER, CallManagerService.getInstance().status);
  }

  @Test
  public void nothingHappensBeforeTheAppIsInitialized() throws Exception {
    // While the app is not initialized, the change sets no flag, records no upload and makes no
    // request.
    app.initialized = false;
    int uploads = MetricsUpload.received.size();
    changeCarrierConfig(app, true);
    assertFalse(CarrierFlags.SIM_CALL_MANAGER.get());
    assertEquals(uploads, MetricsUpload.received.size());
    assertEquals(0, server.requests.get());
  }
}
