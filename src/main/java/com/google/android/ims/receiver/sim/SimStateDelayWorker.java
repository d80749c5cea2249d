/*
 * Fetches the current sticky SIM state broadcast, logs a warning when there is none, and hands the
 * intent to the SIM state handler's delegate. It then marks the work completed and returns an
 * already finished future. The handler comes from the service locator when the worker is
 * constructed.
 */
package com.google.android.ims.receiver.sim;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.WorkerParameters;

import unnamed.CallLogger;
import unnamed.AsyncWorker;
import unnamed.FutureFactory;
import unnamed.ResultFuture;
import unnamed.ServiceLocator;
import unnamed.SimComponentProvider;
import unnamed.SimStateHandler;
import unnamed.WorkState;

/**
 * Worker that reads the sticky SIM state broadcast and passes it on to the SIM state handler.
 */
public class SimStateDelayWorker extends AsyncWorker {
  WorkState state;
  private final Context context;
  private final SimStateHandler handler;

  public SimStateDelayWorker(Context context, WorkerParameters params) {
    super(context, params);
    state = WorkState.initial();

    this.context = context;
    handler = ServiceLocator.get(SimComponentProvider.class).simStateHandler();
  }

  @Override
  public final ResultFuture startWork() {
    // Obtain the sticky intent of the ACTION_SIM_STATE_CHANGED intent.
    Intent stickyIntent = null;
    if (context != null) {
      // Registering a null receiver subscribes to nothing; it only returns the last sticky
      // broadcast matching the filter, or null if none has been sent.
      stickyIntent =
          context.registerReceiver(null, new IntentFilter("android.intent.action.SIM_STATE_CHANGED"));
    }
    if (stickyIntent == null) {
      CallLogger.warn("No SIM state found");
    }

    // The intent is handed on even when it is null, so the delegate must cope with a missing SIM
    // state.
    handler.delegate.handleSimState(context, stickyIntent);
    // The state is set to completed before the future is created, so the future carries the final
    // state.
    state = WorkState.completed();
    return FutureFactory.immediate(state);
  }
}
