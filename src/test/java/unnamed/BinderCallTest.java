/*
 * Tests two things. A generated Proxy round-trips calls through its Stub's binder and returns the
 * stub's values. CallerPermissions accepts the process's own uid but rejects a foreign uid until
 * that uid's package appears in the caller allowlist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Process;
import com.google.android.ims.webrtc.ipc.IConfigProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class BinderCallTest {

  @Test
  public void proxyCallCrossesTheBinderAndTheReplyComesBack() {
    IConfigProvider.Stub stub = new IConfigProvider.Stub() {
      @Override public int getCandidateNetworkPolicy() { return 2; }
      @Override public int getAudioMinBitratebps() { return 6000; }
      @Override public int getAudioMaxBitratebps() { return 32000; }
    };
    // The Proxy is built on the stub as its binder, so each call is parceled and dispatched by the
    // stub's transaction code rather than invoked directly.
    IConfigProvider proxy = new IConfigProvider.Stub.Proxy(stub);

    assertEquals(2, proxy.getCandidateNetworkPolicy());
    assertEquals(6000, proxy.getAudioMinBitratebps());
    assertEquals(32000, proxy.getAudioMaxBitratebps());
  }

  @Test
  public void callerCheckLetsOwnUidAndAllowlistedPackagesThrough() {
    Context context = RuntimeEnvironment.getApplication();
    // Adding 1 to the test's own uid gives a uid that is sure to differ from it. The next line
    // maps that uid to a package name.
    int foreign = Process.myUid() + 1;
    shadowOf(context.getPackageManager()).setPackagesForUid(foreign, "com.example.dialer");

    CallerPermissions.enforceCaller(context, Process.myUid());
    assertThrows(SecurityException.class, () -> CallerPermissions.enforceCaller(context, foreign));
    // isValidCaller takes the uid from the binder calling identity, which the shadow sets here.
    ShadowBinder.setCallingUid(foreign);
    assertEquals(false, CallerPermissions.isValidCaller(context));

    // The entries are comma-separated, and the dialer entry follows a space. The checks below show
    // it still matches the foreign uid's package.
    ComponentContainer.callerAllowlist.set("com.example.other, com.example.dialer");
    CallerPermissions.verify(context, foreign);
    assertEquals(true, CallerPermissions.isValidCaller(context));
  }
}
