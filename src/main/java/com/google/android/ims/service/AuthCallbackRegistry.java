/*
 * Fans authentication outcomes out to remote IAuthListener callbacks. The first register call also
 * subscribes this object to event type 1 and keeps the returned id so reset can unsubscribe.
 * Success events and invokeSuccess or invokeFailure post message 1 or 2 to an AuthHandler bound to
 * this object. The static broadcast methods tell every listener the outcome, then drop the
 * subscription and swap in a fresh list.
 */
package com.google.android.ims.service;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.android.ims.rcsservice.events.AuthenticationEvent;
import com.google.android.ims.rcsservice.events.Event;
import com.google.android.ims.rcsservice.events.IEventObserver;
import com.google.android.ims.rcsservice.signup.IAuthListener;

import unnamed.AuthHandler;
import unnamed.CallLogger;
import unnamed.ServiceRegistry;

/**
 * The callback registry for authentication events/listeners.
 * 
 * 
 */
public class AuthCallbackRegistry extends IEventObserver.Stub {

  /**
   * Zero means not subscribed; register and reset both test it.
   */
  private volatile int registrationId = 0;

  private final Handler handler = new AuthHandler(this);

  public RemoteCallbackList<IAuthListener> listeners =
      new RemoteCallbackList<IAuthListener>();

  /**
   * Synchronized on this so two concurrent first registrations cannot both subscribe.
   */
  public synchronized void register(IAuthListener listener) {
    synchronized (listeners) {
      listeners.register(listener);
    }
    if (registrationId != 0) {
      return; // already registered
    }
    // 1 is the authentication event type
    registrationId =
        ServiceRegistry.getInstance().events
            .register(1, this);
  }

  public void shutdown() {
    listeners.kill();
  }

  @Override
  public void notifyEvent(Event event) {
    // A LOGIN_FAILED event posts nothing here; failures reach the handler only through
    // invokeFailure.
    if (event.getEventCode() == AuthenticationEvent.LOGIN_SUCCESSFUL) {
      handler.sendEmptyMessage(1);
    }
  }

  // Message 1 reports success, message 2 reports failure
  public void invokeSuccess() {
    handler.sendEmptyMessage(1);
  }

  public void invokeFailure(int error) {
    Message msg = Message.obtain(handler, 2);
    // arg1 carries the error code to the handler.
    msg.arg1 = error;
    msg.sendToTarget();
  }

  public void reset() {
    listeners.kill();
    if (registrationId != 0) {
      // peekInstance may return null; then the unsubscribe is skipped but the id is still cleared.
      ServiceRegistry serviceRegistry = ServiceRegistry.peekInstance();
      if (serviceRegistry != null) {
        serviceRegistry.events.unregister(1, registrationId);
      }
      registrationId = 0;
    }
  }

  public final void finishBroadcastAndReset() {
    // Closes the broadcast the caller began, before reset kills the list; the new list lets later
    // register calls work again.
    listeners.finishBroadcast();
    reset();
    listeners = new RemoteCallbackList<IAuthListener>();
  }

  /** Tells every registered listener that authentication succeeded, then resets. */
  public static void broadcastSuccess(AuthCallbackRegistry registry) {
    synchronized (registry.listeners) {
      int count = registry.listeners.beginBroadcast();
      for (int i = 0; i < count; i++) {
        try {
          registry.listeners.getBroadcastItem(i).onAuthSuccess();
        } catch (RemoteException e) {
          // A failing listener is logged and the loop goes on to the rest.
          CallLogger.error(e, "Failed to execute onAuthenticationSuccess.");
        }
      }
      // The lock is held on the old list; after this the field points to a new list.
      registry.finishBroadcastAndReset();
    }
  }

  /** Tells a single listener that authentication succeeded. */
  public static void notifySuccess(AuthCallbackRegistry registry, IAuthListener listener) {
    try {
      listener.onAuthSuccess();
    } catch (RemoteException e) {
      CallLogger.error(e, "Failed to execute onSignupSuccess.");
    }
  }

  /** Tells every registered listener that authentication failed, then resets. */
  public static void broadcastFailure(AuthCallbackRegistry registry, int error) {
    synchronized (registry.listeners) {
      int count = registry.listeners.beginBroadcast();
      for (int i = 0; i < count; i++) {
        try {
          registry.listeners.getBroadcastItem(i).onAuthFailed(error);
        } catch (RemoteException e) {
          CallLogger.error(e, "Failed to execute onSignupFailed.");
        }
      }
      registry.finishBroadcastAndReset();
    }
  }
}
