/*
 * Checks that the authentication callback registry forwards sign-in results to every registered
 * listener. Creating RcsService builds the engine with its registry, and each Listener records its
 * callbacks into a string. The main looper is drained after each event because callbacks are
 * delivered there. A success reaches each listener once, and a failure carries its error code. An
 * event passed straight to notifyEvent, as in the second test, reaches no listener.
 */
package com.google.android.ims.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.ims.rcsservice.events.AuthenticationEvent;
import com.google.android.ims.rcsservice.signup.IAuthListener;
import com.google.android.ims.services.RcsService;
import imsnetwork.ImsNetwork;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.RcsEngine;
import unnamed.RcsEngineHelper;

@RunWith(RobolectricTestRunner.class)
public class AuthCallbackRegistryTest {
  private final RcsEngine engine = startRcsService();
  private final AuthCallbackRegistry registry = engine.authCallbackRegistry;
  private final Listener first = new Listener();
  private final Listener second = new Listener();

  static class Listener extends IAuthListener.Stub {
    /**
     * Each callback appends a tagged entry ending in ';', so the string shows both the order and
     * the number of calls.
     */
    final StringBuilder calls = new StringBuilder();

    @Override public void onAuthSuccess() { calls.append("success;"); }
    @Override public void onAuthFailed(int error) { calls.append("failed ").append(error).append(';'); }
  }

  /** Creates RcsService, which builds the engine and its registry; the engine is not started. */
  private static RcsEngine startRcsService() {
    Robolectric.buildService(RcsService.class).create();
    return RcsEngineHelper.getEngine();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void signInTellsEachListenerOnceOnTheMainThread() {
    ImsNetwork.get().registrar.addSubscriber("+15550100");
    registry.register(first);
    registry.register(second);

    engine.start("+15550100");
    // Nothing has arrived before the looper is drained, since callbacks are posted to the main
    // thread.
    assertEquals("", first.calls.toString());
    idle();
    engine.signIn("+15550100");
    idle();

    assertEquals("success;", first.calls.toString());
    assertEquals("success;", second.calls.toString());
  }

  @Test
  public void refusedSignInTellsEachListenerItsCodeAndOtherEventsAreNotForwarded() {
    ImsNetwork.get().registrar.addSubscriber("+15550101");
    registry.register(first);
    registry.notifyEvent(new AuthenticationEvent(AuthenticationEvent.LOGIN_FAILED, 0, 0));
    idle();
    assertEquals("", first.calls.toString());

    registry.register(second);
    // A number unknown to the registrar fails with 404, and both listeners receive it.
    engine.signIn("+15550199");
    idle();
    assertEquals("failed 404;", first.calls.toString());
    assertEquals("failed 404;", second.calls.toString());

    // Barring a known number gives a different failure code, INFO_FAIL_MSISDN_BLOCKED.
    ImsNetwork.get().registrar.bar("+15550101");
    // first is already registered, and after registering it again it still receives the next event
    // only once.
    registry.register(first);
    engine.signIn("+15550101");
    idle();
    assertEquals("failed 404;failed " + AuthenticationEvent.INFO_FAIL_MSISDN_BLOCKED + ";",
        first.calls.toString());
  }
}
