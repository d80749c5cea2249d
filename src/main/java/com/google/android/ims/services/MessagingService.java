package com.google.android.ims.services;

import android.service.carrier.CarrierMessagingService;
import android.service.carrier.MessagePdu;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ClassLogger;
import unnamed.LogTags;
import unnamed.ReceiveTextSmsTask;

/** Service used to handle incoming carrier text messages. */
public class MessagingService extends CarrierMessagingService {
  public static final ClassLogger logger = ClassLogger.create(LogTags.DEFAULT);

  /**
   * A single worker runs incoming messages one at a time, in arrival order, off the calling
   * thread. It is shut down with the service, after the messages already handed to it.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public final void onReceiveTextSms(
      MessagePdu pdu,
      String format,
      int destPort,
      int subscriptionId,
      ResultCallback callback) {
    // subscriptionId is not passed on to the task.
    executor.execute(new ReceiveTextSmsTask(this, pdu, format, destPort, callback));
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }
}
