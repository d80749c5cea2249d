/*
 * Binder service that lets permitted callers register remote listeners and ask for the
 * capabilities of phone numbers, with the answers pushed back to those listeners later.
 * requestCapabilities normalizes the number and requires at least one registered listener. It then
 * fetches CapabilityService from the RCS stack's service registry, caching it in a field and
 * attaching the shared inner listener the first time, and forwards the lookup. Results arrive on
 * CapabilityUpdateListener, which broadcasts them to every registered listener under a class-wide
 * lock. Each entry point records a metric with an int result code, where 0 means success.
 */
package com.google.android.ims.client.capabilities;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.JibeFactory;
import unnamed.Metrics;
import unnamed.NumberNormalizer;
import unnamed.CallerPermissions;
import unnamed.CapabilityResponse;
import unnamed.CapabilityService;
import unnamed.CapabilityUpdateCallback;
import unnamed.CallLogger;
import unnamed.ServiceRegistry;
import unnamed.SipException;

public class CapabilitiesExchangeEngine
  extends ICapabilitiesExchangeService.Stub
{
  /**
   * Null until requestCapabilities first gets it from the registry, so each request retries that
   * lookup until it succeeds. Nothing here clears it afterwards.
   */
  public CapabilityService capabilityService = null;
  public final Context context;
  /**
   * The one callback object handed to CapabilityService. It is added only when capabilityService
   * is first set, so updates are not delivered twice.
   */
  public final CapabilityUpdateListener capabilityListener = new CapabilityUpdateListener();
  /**
   * Non-final so injectListeners can swap the whole list. RemoteCallbackList drops an entry when
   * the listener's process dies.
   */
  public RemoteCallbackList<CapabilitiesListenerInternal> mListeners = new RemoteCallbackList<>();
  
  public CapabilitiesExchangeEngine(Context context)
  {
    this.context = context;
  }
  
  @Override
  public boolean registerCapabilitiesListener(CapabilitiesListenerInternal listener, Bundle dialerInfo)
    throws RemoteException
  {
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    boolean registered = true;
    if (listener == null)
    {
      CallLogger.warn("cannot register a null capabilities listener");
      registered = false;
    }
    else
    {
      // The metric stores 0 when registration succeeded and 1 when RemoteCallbackList refused the
      // listener.
      registered = mListeners.register(listener);
      CallLogger.debug("listener registration state " + registered);
      Metrics.record(20, null, registered ? 0 : 1);
    }
    return registered;
  }
  
  @Override
  public boolean unregisterCapabilitiesListener(CapabilitiesListenerInternal listener, Bundle dialerInfo)
    throws RemoteException
  {
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    boolean unregistered = true;
    if (listener == null)
    {
      CallLogger.warn("cannot unregister a null capabilities listener");
      unregistered = false;
    }
    else
    {
      // Returns false when the listener was not in the list; the metric stores 1 in that case.
      unregistered = mListeners.unregister(listener);
      CallLogger.debug("listener unregistration state " + unregistered);
      Metrics.record(21, null, unregistered ? 0 : 1);
    }
    return unregistered;
  }
  
  @Override
  public int requestCapabilities(String telUri, Bundle dialerInfo)
    throws RemoteException
  {
    CallerPermissions.enforceCaller(context, Binder.getCallingUid());
    int returnCode = 0;
    // A number that normalizes to empty or null fails with code 9, before the listener check.
    String normalizedTelUri = NumberNormalizer.get().normalize(telUri);
    if (TextUtils.isEmpty(normalizedTelUri))
    {
      returnCode = 9;
      Metrics.record(22, normalizedTelUri, returnCode);
    }
    else if (mListeners.getRegisteredCallbackCount() == 0)
    {
      // Code 1: with no listener there is nobody to deliver the asynchronous result to.
      returnCode = 1;
      Metrics.record(22, normalizedTelUri, returnCode);
    }
    else
    {
      ServiceRegistry rcsServiceRegistry;
      JibeFactory jibeFactory = JibeFactory.instance;
      if (jibeFactory == null)
      {
        CallLogger.warn("JibeFactory uninitialized");
        rcsServiceRegistry = null;
      }
      else
      {
        rcsServiceRegistry = jibeFactory.getStack().engine.serviceRegistry;
        if (rcsServiceRegistry == null)
        {
          CallLogger.warn("RCS stack not started");
        }
      }
      // A missing factory or registry fails with 1 even when capabilityService is already cached
      // from an earlier call.
      if (rcsServiceRegistry == null)
      {
        returnCode = 1;
      }
      else if (capabilityService == null)
      {
        capabilityService = rcsServiceRegistry.getService(CapabilityService.class);
        if (capabilityService == null)
        {
          CallLogger.warn("Capability service not available");
          returnCode = 8;
        }
        else
        {
          // Register for updates only once, when the service is first obtained
          capabilityService.addListener(capabilityListener);
        }
      }
      // Any nonzero code set by the checks above is recorded here and returned; only 0 goes on to
      // the actual request.
      if (returnCode != 0)
      {
        Metrics.record(22, normalizedTelUri, returnCode);
      }
      else
      {
        try
        {
          // Only starts the lookup and returns 0. The answer arrives later through
          // CapabilityUpdateListener.
          capabilityService.requestCapabilities(normalizedTelUri);
        }
        catch (SipException e)
        {
          CallLogger.error(e, "SIP error in CapabilityService");
          Metrics.record(22, normalizedTelUri, 5);
          // Both failure paths return at once, so the success metric below is not recorded for
          // them: SIP errors give 5, any other exception gives 1.
          return 5;
        }
        catch (Exception e)
        {
          CallLogger.error(e, "Cannot request capability from CapabilityService");
          Metrics.record(22, normalizedTelUri, 1);
          return 1;
        }
        Metrics.record(22, normalizedTelUri, returnCode);
      }
    }
    return returnCode;
  }
  
  @Override
  public int requestMultipleCapabilities(String[] telUris, Bundle dialerInfo)
    throws RemoteException
  {
    // An empty array makes no request and returns 0. For codes 0 then 9, two numbers are requested
    // and 9 is returned. The permission check runs inside each per-number call.
    int returnCode = 0;
    int count = telUris.length;
    int index = 0;
    while (index < count)
    {
      returnCode = requestCapabilities(telUris[index], null);
      // The loop goes on while requests succeed with 0. The first other code stops it and is
      // returned, so later numbers are not requested.
      if (returnCode != 0) {
        break;
      }
      index++;
    }
    return returnCode;
  }
  
  /**
   * Replaces the list wholesale; listeners registered on the old list are no longer notified.
   */
  void injectListeners(RemoteCallbackList<CapabilitiesListenerInternal> listeners)
  {
    mListeners = listeners;
  }
  
  final class CapabilityUpdateListener implements CapabilityUpdateCallback
  {
    @Override
    public final void onCapabilitiesUpdated(long timeOfUpdate, String contact, CapabilityResponse response)
    {
      try
      {
        int responseCode = response.getResponseCode();
        List<String> supportedFts = response.getSupportedServiceIdList();
        // Copied because putStringArrayList needs an ArrayList. A null list throws here and is
        // caught below, so nothing is sent.
        ArrayList<String> extraFeatureTags = new ArrayList<>(supportedFts);
        Bundle capabilities = new Bundle();
        capabilities.putStringArrayList("feature_tags", extraFeatureTags);
        capabilities.putInt("response_code", responseCode);
        // With no listeners the update is logged and dropped rather than broadcast.
        if (mListeners.getRegisteredCallbackCount() == 0) {
          CallLogger.warn("cannot send update when listener list is empty");
        } else {
          notifyListeners(contact, capabilities, true);
        }
      } catch (Exception exception) {
        CallLogger.error(exception, "Cannot notify listeners about capabilities update");
      }
    }
    
    @Override
    public final void onCapabilitiesUpdateError(long timeOfUpdate, String contact)
    {
      CallLogger.warn("CapabilityService returned an error on capabilities update");
      try
      {
        if (mListeners.getRegisteredCallbackCount() == 0) {
          CallLogger.warn("cannot send error update when listener list is empty");
        }
        // Runs regardless of the count check above; with zero listeners the broadcast loop simply
        // does nothing.
        notifyListenersOfError(contact, true);
      }
      catch (Exception exception)
      {
        CallLogger.error(exception, "Cannot notify listeners about capabilities update error");
      }
    }
    
    private final void notifyListenersOfError(String contact, boolean notifyOnError)
      throws RemoteException
    {
      boolean error = false;
      // Locks on the class, so broadcasts from every engine instance are serialized.
      // RemoteCallbackList allows one broadcast at a time, and beginBroadcast throws
      // IllegalStateException if another is open.
      synchronized (CapabilitiesExchangeEngine.class)
      {
        try
        {
          int N = mListeners.beginBroadcast();
          for (int i = 0; i < N; i++)
          {
            // A RemoteException from a listener leaves the loop, so later listeners miss this
            // update. The finally block still closes the broadcast, and the caller's catch logs
            // the exception.
            mListeners.getBroadcastItem(i).onCapabilitiesUpdateError(contact);
            CallLogger.debug("Notified dialer about capabilities update error");
          }
        }
        catch (IllegalStateException e)
        {
          error = true;
          CallLogger.error(e, "Force finishBroadcast() to recover a failed beginBroadcast() when notifying dialer");
        }
        finally
        {
          // Always reached. It closes the broadcast that beginBroadcast opened, or, after an
          // IllegalStateException, the one left open, so the retry can start afresh.
          mListeners.finishBroadcast();
          if ((error) && (notifyOnError))
          {
            CallLogger.debug("Retry notifying dialer about capabilities update error");
            // Retries with notifyOnError false, so there is at most one retry. The lock is
            // reentrant, so the nested call does not deadlock.
            notifyListenersOfError(contact, false);
          }
        }
      }
    }
    
    private final void notifyListeners(String contact, Bundle capabilities, boolean notifyOnError)
      throws RemoteException
    {
      boolean error = false;
      synchronized (CapabilitiesExchangeEngine.class)
      {
        try
        {
          int N = mListeners.beginBroadcast();
          for (int i = 0; i < N; i++)
          {
            mListeners.getBroadcastItem(i).onCapabilitiesReceived(contact, capabilities);
            CallLogger.debug("Notified dialer about capabilities update");
          }
        }
        catch (IllegalStateException e)
        {
          error = true;
          CallLogger.error(e, "Force finishBroadcast() to recover a failed beginBroadcast() when notifying dialer");
        }
        finally
        {
          mListeners.finishBroadcast();
          if ((error) && (notifyOnError))
          {
            CallLogger.debug("Retry notifying dialer about capabilities update");
            // Same single retry as the error path: the second call passes false and cannot recurse
            // again.
            notifyListeners(contact, capabilities, false);
          }
        }
      }
    }
  }
}
