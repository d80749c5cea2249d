package com.google.android.ims.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.PhoneAccountHandle;
import imsnetwork.ImsNetwork;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import unnamed.CallExtras;

@RunWith(RobolectricTestRunner.class)
public class DialerConnectionServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private DialerConnectionService service;
  private PhoneAccountHandle pah;

  @Before
  public void setUp() {
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS);
    service = Robolectric.buildService(DialerConnectionService.class).create().get();
    pah = DialerConnectionService.getPhoneAccountHandle(app);
  }

  private Connection incoming(String callId) {
    Bundle extras = new Bundle();
    extras.putString(CallExtras.EXTRA_CALL_ID, callId);
    return service.onCreateIncomingConnection(pah, new ConnectionRequest(pah, null, extras));
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void incomingImsCallRingsWithCallerGoesActiveAndEndsWhenCallerHangsUp() {
    String callId = ImsNetwork.get().sipCore.call("tel:+15550123", "tel:+15550199");
    Connection connection = incoming(callId);

    assertEquals(Connection.STATE_RINGING, connection.getState());
    assertEquals(Uri.parse("tel:+15550123"), connection.getAddress());
    assertTrue(connection.getAudioModeIsVoip());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Notify Dialer isVoip: true")));

    connection.onAnswer();
    idle();
    assertEquals("ANSWERED", ImsNetwork.get().sipCore.session(callId).state);
    assertEquals(Connection.STATE_ACTIVE, connection.getState());

    ImsNetwork.get().sipCore.hangUp(callId);
    idle();
    assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
    assertEquals(3, connection.getDisconnectCause().getCode());
  }

  @Test
  public void incomingImsCallRejectedOrGoneOrWithoutPermissionsEnds() {
    String callId = ImsNetwork.get().sipCore.call("tel:+15550124", "tel:+15550199");
    Connection rejected = incoming(callId);
    rejected.onReject();
    assertEquals("REJECTED", ImsNetwork.get().sipCore.session(callId).state);
    assertEquals(6, rejected.getDisconnectCause().getCode());

    assertEquals(5, incoming("no-such-call").getDisconnectCause().getCode());

    shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
    assertEquals(10, incoming(ImsNetwork.get().sipCore.call("tel:+15550125", "tel:+15550199")).getDisconnectCause().getCode());
  }
}
