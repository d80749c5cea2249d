package unnamed;

import android.content.Context;
import android.service.carrier.CarrierMessagingService;
import android.service.carrier.CarrierMessagingService.ResultCallback;
import android.service.carrier.MessagePdu;
import android.telephony.SmsMessage;

/**
 * Decides what happens to one incoming SMS: one sent to the app's SMS port is the app's own and is
 * dropped; every other SMS goes on to the user's messaging app.
 */
public class ReceiveTextSmsTask implements Runnable {
  /** The port of the app's own SMS; the debug option "change SMS port" sets it. */
  public static final Flag<Integer> smsPort = Flag.of("sms_port", 37273);

  private final MessagePdu pdu;
  private final String format;
  private final int destPort;
  private final ResultCallback callback;

  public ReceiveTextSmsTask(
      Context context, MessagePdu pdu, String format, int destPort, ResultCallback callback) {
    this.pdu = pdu;
    this.format = format;
    this.destPort = destPort;
    this.callback = callback;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    int result = CarrierMessagingService.RECEIVE_OPTIONS_DEFAULT;
    try {
      StringBuilder body = new StringBuilder();
      for (byte[] part : pdu.getPdus()) {
        SmsMessage message = SmsMessage.createFromPdu(part, format);
        if (message == null) {
          throw new IllegalArgumentException("PDU does not decode as " + format);
        }
        body.append(message.getMessageBody());
      }
      if (destPort == smsPort.get()) {
        CallLogger.info(
            "SMS received by the app on port %d: %s", destPort, CallLogger.redact(body));
        result = CarrierMessagingService.RECEIVE_OPTIONS_DROP;
      }
    } catch (RuntimeException e) {
      CallLogger.warn(e, "Cannot decode incoming SMS; passing it on.");
    }
    try {
      callback.onReceiveResult(result);
    } catch (Exception e) {
      CallLogger.error(e, "Cannot answer incoming SMS.");
    }
  }
}
