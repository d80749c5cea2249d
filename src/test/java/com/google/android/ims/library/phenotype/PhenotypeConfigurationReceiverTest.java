/*
 * Checks that the phenotype update broadcast commits served flag values and notifies listeners
 * only when the intent names this library's package. sendUpdate serves a value of 9 for the flag
 * and adds a listener that counts down a one-shot latch. It then broadcasts the update and drains
 * the main looper, so the receiver has run before any assertion. The listener list is static and
 * shared between tests, which is why it is cleared after each one.
 */
package com.google.android.ims.library.phenotype;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Flag;
import unnamed.PhenotypeHelper;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeConfigurationReceiverTest {
  /**
   * A count of one means the first listener call releases the latch, and any later await returns
   * at once.
   */
  private final CountDownLatch notified = new CountDownLatch(1);

  private void sendUpdate(String packageName, Flag<Long> flag) {
    PhenotypeHelper.committer.serve(PhenotypeHelper.PACKAGE_NAME, flag.key, 9L);
    // A listener is added on every call, so the second test registers two, and both count down the
    // same latch.
    PhenotypeConfigurationReceiver.listeners.add(notified::countDown);
    Intent intent = new Intent("com.google.android.gms.phenotype.UPDATE");
    if (packageName != null) {
      intent.putExtra("com.google.android.gms.phenotype.PACKAGE_NAME", packageName);
    }
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    // The broadcast is delivered on the main looper; without idling, the receiver would not have
    // run when the flag is checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @After
  public void removeListeners() {
    PhenotypeConfigurationReceiver.listeners.clear();
  }

  @Test
  public void updateForAppPackageCommitsServedValuesAndTellsListeners() throws Exception {
    Flag<Long> flag = Flag.of("commit_test_flag", 5L);
    sendUpdate("com.google.android.ims.library", flag);
    // The served 9 replaces the default of 5 only once the receiver has committed it.
    assertEquals(9L, (long) flag.get());
    assertTrue(notified.await(5, SECONDS));
  }

  @Test
  public void otherPackageMissingPackageOrNullIntentChangeNothing() throws Exception {
    Flag<Long> flag = Flag.of("ignored_test_flag", 5L);
    sendUpdate("com.example.other", flag);
    sendUpdate(null, flag);
    // A null intent passed straight to onReceive must not throw, and it must change nothing.
    new PhenotypeConfigurationReceiver().onReceive(RuntimeEnvironment.getApplication(), null);
    assertEquals(5L, (long) flag.get());
    // Nothing should have counted down, so the short await times out and returns false.
    assertFalse(notified.await(100, MILLISECONDS));
  }
}
