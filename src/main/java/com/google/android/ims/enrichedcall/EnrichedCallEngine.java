/*
 * Exposes enriched-call operations over binder by forwarding each one to the CallProvider that the
 * ProviderTable returns. The same object also serves as the ProviderRegistry that providers use to
 * add themselves and their sessions. Operation methods such as requestCapabilities check the
 * caller's uid before their try block, so a rejected caller gets whatever that check throws. Past
 * that check, a missing provider gives CallResult code 2 and any exception is logged and gives
 * code 1. msisdnToSessionIdMap is shared state: it is created lazily or set from outside, and the
 * session start and register/unregister overloads read and update it.
 */
package com.google.android.ims.enrichedcall;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.RemoteException;

import com.google.android.ims.client.calling.CallComposerListenerInternal;
import com.google.android.rcs.client.enrichedcall.IEnrichedCall;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.CallComposerData;
import unnamed.CallComposerInfo;
import unnamed.CallerPermissions;
import unnamed.CallResult;
import unnamed.CallLogger;
import unnamed.PostCallAudio;
import unnamed.ProviderRegistry;
import unnamed.ProviderTable;
import unnamed.SupportedServices;

public class EnrichedCallEngine extends IEnrichedCall.Stub implements ProviderRegistry<CallProvider> {
    /**
     * Holds both the registered providers and the mapping from session id to the provider that
     * owns it.
     */
    public final ProviderTable<CallProvider> providers = new ProviderTable<>();
    public final Context context;
    /**
     * Maps a phone number to its latest session id. It is a ConcurrentHashMap because binder calls
     * can arrive on several threads at once. It stays null until it is set or the one-argument
     * startCallComposerSession creates it, and while it is null the overloads that touch it skip
     * it.
     */
    public ConcurrentHashMap<String, Long> msisdnToSessionIdMap;

    public EnrichedCallEngine(Context context) {
        this.context = context;
    }

    /**
     * Stores the given map by reference, so another holder of the same map sees the entries this
     * engine adds and removes.
     */
    public void setMsisdnToSessionIdMap(ConcurrentHashMap<String, Long> msisdnToSessionIdMap) {
        this.msisdnToSessionIdMap = msisdnToSessionIdMap;
    }

    public ConcurrentHashMap<String, Long> getMsisdnToSessionIdMap() {
        return this.msisdnToSessionIdMap;
    }

    @Override
    public SupportedServices getSupportedServices() throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            // With no provider registered, the result is an empty SupportedServices from a default
            // builder rather than null; the catch block returns the same.
            return provider == null ? SupportedServices.builder().build() : provider.getSupportedServices();

        } catch (Exception e) {
            CallLogger.error(e, "Error while getting supported services");
            return SupportedServices.builder().build();
        }
    }

    @Override
    public CallResult requestCapabilities(String number) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.requestCapabilities(number);
        } catch (Exception e) {
            CallLogger.error(e, "Error while getting capabilities");
            return new CallResult(1);
        }
    }

    /**
     * The first binder call makes the map; later ones add to it, keeping the other sessions'
     * entries.
     */
    @Override
    public CallResult startCallComposerSession(String msisdn) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());
        // The lock stops two first calls from each seeing null and creating separate maps, where
        // one assignment would drop the other's entries.
        synchronized (this) {
            if (msisdnToSessionIdMap == null) {
                msisdnToSessionIdMap = new ConcurrentHashMap<>();
            }
        }
        return this.startCallComposerSession(msisdn, null);
    }

    /**
     * Draws a new session id before calling the provider, so the provider starts the session under
     * an id the engine already knows. On success the session is recorded in both the table and the
     * number map. For example, if number A starts session 5 and then session 7, the map ends up
     * holding A to 7 only.
     */
    public CallResult startCallComposerSession(String msisdn, CallComposerListenerInternal eventListener) throws RemoteException {
        CallResult result;
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            // Returns before any session id is drawn, so no id is consumed when no provider
            // exists.
            if (provider == null) return new CallResult(2);

            long sessionId = ProviderTable.newSessionId();
            result = provider.startCallComposerSession(sessionId, msisdn, eventListener);

            if (result.succeeded()) {
                // Lets later lookups of this session id find the provider that started it.
                providers.putSession(sessionId, provider);
                if (msisdnToSessionIdMap != null) {
                    msisdnToSessionIdMap.put(msisdn, sessionId);
                    String safeStringMsisdn = CallLogger.redact(msisdn);
                    int size = msisdnToSessionIdMap.size();
                    // The capacity of 80 plus the redacted length is only a sizing hint; the
                    // builder grows if the text is longer.
                    StringBuilder msg = new StringBuilder(80 + String.valueOf(safeStringMsisdn).length());
                    msg.append("Put <").append(safeStringMsisdn).append(", ").append(sessionId);
                    msg.append("> to msisdnToSessionId, whose size is now ").append(size);

                    CallLogger.debug(msg.toString());
                } else {
                    // By this point the provider has started the session and the table holds it;
                    // only the returned result is replaced with code 24.
                    CallLogger.error("Cannot start call composer session because msisdnToSessionId is null");
                    result = new CallResult(24);
                }
            }

        } catch (Exception e) {
            CallLogger.error(e, "Error while starting call composer session");
            // Covers exceptions from the provider and from the map alike, returning code 1 for
            // both.
            result = new CallResult(1);
        }

        return result;
    }

    @Override
    public CallResult sendCallComposerData(long sessionId, CallComposerData data) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            // The session id is passed to the provider as given; this method does not look it up
            // in the table.
            return provider == null ? new CallResult(2) : provider.sendCallComposerData(sessionId, data);
        } catch (Exception e) {
            CallLogger.error(e, "Error while sending call composer data");
            return new CallResult(1);
        }
    }

    public CallResult sendCallComposerInfo(long sessionId, CallComposerInfo info, String requestId) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.sendCallComposerInfo(sessionId, info, requestId);
        } catch (Exception e) {
            CallLogger.error(e, "Error while sending call composer data");
            return new CallResult(1);
        }
    }

    public CallResult sendCallComposerImage(long sessionId, Uri imageUri, String contentType, String requestId) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.sendCallComposerImage(sessionId, imageUri, contentType, true, requestId);
        } catch (Exception e) {
            CallLogger.error(e, "Error while sending call composer image");
            return new CallResult(1);
        }
    }

    public CallResult terminateCallComposerImageSending(long sessionId, String requestId) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.terminateCallComposerImageSending(sessionId, requestId);
        } catch (Exception e) {
            CallLogger.error(e, "Error while terminating call composer image sending");
            return new CallResult(1);
        }
    }

    public CallResult sendIncomingCallComposerImageNotificationToSender(long sessionId, int status, String imageUrl, String sender) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.sendIncomingCallComposerImageNotificationToSender(sessionId, status, imageUrl, sender);
        } catch (Exception e) {
            CallLogger.error(e, "Error while sending call composer image notification to sender. Image URL " + imageUrl);
            return new CallResult(1);
        }
    }

    @Override
    public CallResult endCallComposerSession(long sessionId) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            // Ending a session does not remove it from providers or from the number map;
            // unregisterSession does that.
            return provider == null ? new CallResult(2) : provider.endCallComposerSession(sessionId);
        } catch (Exception e) {
            CallLogger.error(e, "Error while ending call composer session");
            return new CallResult(1);
        }
    }

    public CallResult endCallComposerSession(long sessionId, String msisdn) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.endCallComposerSession(sessionId, msisdn);
        } catch (Exception e) {
            CallLogger.error(e, "Error while ending call composer session " + sessionId + "\n" + e);
            return new CallResult(1);
        }
    }

    @Override
    public CallResult sendPostCallNote(String msisdn, String note) throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());

        try {
            CallProvider provider = providers.getProvider();
            // Each note is sent under a freshly drawn session id, not an existing composer
            // session.
            return provider == null ? new CallResult(2) : provider.sendPostCallNote(ProviderTable.newSessionId(), msisdn, note);
        } catch (Exception e) {
            CallLogger.error(e, "Error while sending post call note");
            return new CallResult(1);
        }
    }

    public CallResult sendPostCallAudio(String msisdn, PostCallAudio postCallAudio) {
        try {
            CallProvider provider = providers.getProvider();
            return provider == null ? new CallResult(2) : provider.sendPostCallAudio(ProviderTable.newSessionId(), msisdn, postCallAudio);
        } catch (Exception e) {
            CallLogger.error(e, "Error while sending post call audio");
            return new CallResult(1);
        }
    }

    @Override
    public int getVersion() throws RemoteException {
        CallerPermissions.enforceCaller(context, Binder.getCallingUid());
        // Reports the fixed interface version 4 once the caller check passes.
        return 4;
    }

    @Override
    public void registerProvider(CallProvider provider) {
        // Registry methods are called by providers and do no caller check.
        this.providers.addProvider(provider);
    }

    @Override
    public void unregisterProvider(CallProvider provider) {
        this.providers.removeProvider(provider);
    }

    @Override
    public long registerSession(CallProvider provider) {
        return this.providers.registerSession(provider);
    }

    public long registerSession(CallProvider provider, String number) {
        // The number is mapped to the new id only when the map already exists; otherwise only the
        // table records the session.
        long sessionId = this.providers.registerSession(provider);
        if (msisdnToSessionIdMap != null) {
            msisdnToSessionIdMap.put(number, sessionId);
        }
        return sessionId;
    }

    @Override
    public void unregisterSession(long sessionId) {
        this.providers.unregisterSession(sessionId);
    }

    public void unregisterSession(long sessionId, String msisdn) {
        // Removes the number by key whatever id it holds. For example, if A started session 5 and
        // then 7, unregisterSession(5, A) still drops A's entry for session 7.
        this.providers.unregisterSession(sessionId);
        if (msisdnToSessionIdMap != null) {
            msisdnToSessionIdMap.remove(msisdn);
            String safeStringMsisdn = CallLogger.redact(msisdn);
            int size = msisdnToSessionIdMap.size();
            // 62 is a capacity hint for the fixed text; the builder grows as needed.
            StringBuilder msg = new StringBuilder(62 + String.valueOf(safeStringMsisdn).length());
            msg.append("Removed ").append(safeStringMsisdn).append(" from msisdnToSessionId, whose size is now ").append(size);
            CallLogger.debug(msg.toString());
        }
    }

    public long[] getActiveSessions() {
        // Returns the session ids the table currently holds.
        return this.providers.activeSessionIds();
    }
}
