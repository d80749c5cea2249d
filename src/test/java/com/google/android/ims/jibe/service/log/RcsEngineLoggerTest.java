package com.google.android.ims.jibe.service.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;
import imsnetwork.ImsNetwork;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallLogger;
import unnamed.RcsEngine;
import unnamed.RcsFlags;
import unnamed.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class RcsEngineLoggerTest {
  private final RcsEngine engine = new RcsEngine(ServiceRegistry.getInstance());
  private final RcsEngineLogger logger = new RcsEngineLogger(RuntimeEnvironment.getApplication(),
      () -> engine, () -> engine.state, () -> engine.serviceRegistry.events.diagnostics);

  @Test
  public void dumpHoldsConfigurationStateFlagsAndRecentLog() throws Exception {
    ImsNetwork.get().registrar.addSubscriber("+15550300");
    engine.signIn("+15550300");
    CallLogger.info("engine log line %d", 42);
    RcsFlags.getInstance().logOmaConfigDocument().set(true);
    File file = File.createTempFile("engine", ".log");

    int code = logger.getRcsEngineLogs(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)).code;

    String dump = new String(Files.readAllBytes(file.toPath()));
    assertEquals(0, code);
    for (String expected : new String[] {"Engine Configuration", "Not provisioned",
        "Sign-in of +******00: status 200", "LOGIN SUCCESSFUL", "AlphaPhenotypeFlags:",
        "PsiPhenotypeFlags:", "log_oma_config_document = true", "End Carrier Services Allow Switches",
        "engine log line 42"}) {
      assertTrue(expected, dump.contains(expected));
    }
  }

  @Test
  public void unwritableFileGivesCode8() throws Exception {
    File file = File.createTempFile("engine", ".log");
    assertEquals(8, logger.getRcsEngineLogs(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).code);
  }
}
