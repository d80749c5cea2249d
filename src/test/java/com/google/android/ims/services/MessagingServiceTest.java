/*
 * Checks the carrier messaging hook that decides whether an incoming SMS is dropped or passed on.
 * A message to the port held in ReceiveTextSmsTask.smsPort is dropped, and messages to other ports
 * or undecodable PDUs go to default handling. receive passes the PDU as 3GPP format with a
 * callback that adds the result to a blocking queue. It then waits up to five seconds, so a result
 * delivered on another thread still reaches the assertion; on timeout poll returns null.
 */
package com.google.android.ims.services;

import static android.service.carrier.CarrierMessagingService.RECEIVE_OPTIONS_DEFAULT;
import static android.service.carrier.CarrierMessagingService.RECEIVE_OPTIONS_DROP;
import static org.junit.Assert.assertEquals;

import android.service.carrier.MessagePdu;
import android.telephony.SmsMessage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ReceiveTextSmsTask;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
  private final MessagingService service =
      Robolectric.buildService(MessagingService.class).create().get();
  private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

  /** A 3GPP SMS-DELIVER from +15551234567 with a UCS-2 body. */
  private static byte[] deliverPdu(String text) {
    ByteArrayOutputStream pdu = new ByteArrayOutputStream();
    // UTF-16BE gives two bytes per char, so "config please" yields 26 body bytes; the single
    // length byte written after the header holds lengths only up to 255.
    byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
    pdu.writeBytes(new byte[] {0x00, 0x04, 0x0B, (byte) 0x91, 0x51, 0x55, 0x21, 0x43, 0x65,
        (byte) 0xF7, 0x00, 0x08, 0x62, 0x21, 0x61, 0x71, (byte) 0x81, 0x00, 0x00,
        (byte) body.length});
    pdu.writeBytes(body);
    return pdu.toByteArray();
  }

  private Object receive(byte[] pdu, int port) throws InterruptedException {
    service.onReceiveTextSms(new MessagePdu(Arrays.asList(pdu)), SmsMessage.FORMAT_3GPP, port, 1,
        results::add);
    // A null result means no callback came within five seconds.
    return results.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void smsToTheAppsPortIsDroppedOthersGoOn() throws Exception {
    byte[] pdu = deliverPdu("config please");
    assertEquals(RECEIVE_OPTIONS_DROP, receive(pdu, ReceiveTextSmsTask.smsPort.get()));
    assertEquals(RECEIVE_OPTIONS_DEFAULT, receive(pdu, 5000));
    // Setting smsPort changes which port is dropped; the value is held statically, so it stays set
    // for later code in the same process.
    ReceiveTextSmsTask.smsPort.set(5000);
    assertEquals(RECEIVE_OPTIONS_DROP, receive(pdu, 5000));
  }

  @Test
  public void undecodablePduGoesOnToTheUser() throws Exception {
    // Two bytes cannot be parsed as a message, so even on the app's own port the result is default
    // handling, not a drop.
    assertEquals(RECEIVE_OPTIONS_DEFAULT,
        receive(new byte[] {0x07, 0x01}, ReceiveTextSmsTask.smsPort.get()));
  }
}
