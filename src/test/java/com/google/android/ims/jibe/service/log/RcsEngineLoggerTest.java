/*
 * Checks the engine log dump that the log service writes into a file descriptor the caller
 * supplies. The service is bound through PresenceEngineTest.bindRcsService, which signs the number
 * in first, so the dump has a sign-in to report. The first test writes a log line and sets a flag,
 * then checks that the dump holds both along with the configuration and sign-in sections. The
 * second passes a read-only descriptor and checks the result code.
 */
package com.google.android.ims.jibe.service.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;
import com.google.android.ims.rcsservice.log.IRcsEngineLog;
import com.google.android.ims.rcsservice.presence.PresenceEngineTest;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.CallLogger;
import unnamed.RcsFlags;

@RunWith(RobolectricTestRunner.class)
public class RcsEngineLoggerTest {
  /**
   * Built for each test instance, so each test gets a freshly created service with an engine
   * already signed in.
   */
  private final IRcsEngineLog logger = IRcsEngineLog.Stub.asInterface(PresenceEngineTest.bindRcsService(
      "+15550200", "com.google.android.ims.rcsservice.log.IRcsEngineLog"));

  @Test
  public void dumpHoldsConfigurationStateFlagsAndRecentLog() throws Exception {
    CallLogger.info("engine log line %d", 42);
    // Setting the flag before the dump lets the dump show it with its value, as
    // "log_oma_config_document = true".
    RcsFlags.getInstance().logOmaConfigDocument().set(true);
    File file = File.createTempFile("engine", ".log");

    int code = logger.getRcsEngineLogs(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)).code;

    String dump = new String(Files.readAllBytes(file.toPath()));
    assertEquals(0, code);
    // The dump masks the signed-in number: "+15550200" appears as "+******00", keeping only the
    // last two digits.
    for (String expected : new String[] {"Engine Configuration", "Running: true",
        "Sign-in of +******00: status 200", "LOGIN SUCCESSFUL", "AlphaPhenotypeFlags:",
        "PsiPhenotypeFlags:", "log_oma_config_document = true", "End Carrier Services Allow Switches",
        "engine log line 42"}) {
      assertTrue(expected, dump.contains(expected));
    }
  }

  @Test
  public void unwritableFileGivesCode8() throws Exception {
    File file = File.createTempFile("engine", ".log");
    // A descriptor opened read-only cannot be written, and the service reports this as code 8
    // instead of throwing.
    assertEquals(8, logger.getRcsEngineLogs(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).code);
  }
}
