/*
 * Checks that the audio screen shows the sending bitrate of a running IMS call. The value
 * refreshes at most once per stats interval, not while paused, and is hidden when its flag is off.
 * A call is placed through another class's helper and answered on the network's SIP core. callRuns
 * advances the WebRTC thread's clock and then idles the main looper so posted UI updates land.
 */
package com.google.android.ims.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.google.android.ims.call.DialerConnectionServiceTest;
import com.google.android.ims.webrtc.client.PeerConnectionServiceTest;
import imsnetwork.ImsNetwork;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AudioFlags;
import unnamed.DialerConnection;
import unnamed.UiFlags;
import unnamed.WebRtcThreads;

@RunWith(RobolectricTestRunner.class)
public class AudioUiActivityTest {

  /** Lets the call run for the time given, then shows what reached the screen. */
  static void callRuns(long millis) {
    // idleFor moves the WebRTC looper's clock forward, so timed stats work fires without real
    // waiting.
    shadowOf(WebRtcThreads.getHandler().getLooper()).idleFor(Duration.ofMillis(millis));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void screenShowsTheBitrateOfTheRunningImsCallOncePerInterval() throws Exception {
    ActivityController<AudioUiActivity> screen = Robolectric.buildActivity(AudioUiActivity.class).setup();
    AudioUiActivity activity = screen.get();
    AudioFlags.maxBitrateBps.set(20000);
    DialerConnection call = DialerConnectionServiceTest.placeImsCall("+12015550180");
    ImsNetwork.get().sipCore.answer(call.callId);
    PeerConnectionServiceTest.until(() -> activity.bitrateText.getText().length() > 0);
    // Before any time passes on the WebRTC thread, the first rate shown is 0.
    assertEquals("Sending 0 bit/s", activity.bitrateText.getText().toString());

    // The screen's interval runs on the wall clock; the call's stats on the WebRTC thread's.
    Thread.sleep(UiFlags.statsUpdateIntervalMs.get());
    // One wall-clock interval has passed, so the screen takes the next value; one second of call
    // gives 20000, the maxBitrateBps set above.
    callRuns(1000);
    assertEquals("Sending 20000 bit/s", activity.bitrateText.getText().toString());
    assertEquals("Receiving opus audio", activity.statusText.getText().toString());
    // Two more seconds of call but no wall-clock time leave the text unchanged, because the
    // screen's interval has not elapsed.
    callRuns(2000);
    assertEquals("Sending 20000 bit/s", activity.bitrateText.getText().toString());

    // While paused, the text stays the same even after a full interval and a new second of stats.
    screen.pause();
    Thread.sleep(UiFlags.statsUpdateIntervalMs.get());
    callRuns(1000);
    assertEquals("Sending 20000 bit/s", activity.bitrateText.getText().toString());

    UiFlags.showBitrateStats.set(false);
    // Resuming with showBitrateStats off hides the bitrate view as INVISIBLE.
    screen.resume();
    assertEquals(View.INVISIBLE, activity.bitrateText.getVisibility());
    call.onDisconnect();
  }
}
