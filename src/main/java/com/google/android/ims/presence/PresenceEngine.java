/*
 * Serves presence requests arriving through the IPresence binder interface by handing each one to
 * whichever PresenceProvider the holder currently returns. Every request first runs
 * CallerPermissions.verify on the binder caller's uid, then looks up the provider. A missing
 * provider yields a result with code 2 and the text "provider not registered!". Any exception from
 * the provider is logged through CallLogger and turned into code 1. registerProvider and
 * unregisterProvider change the shared holder, so each request sees whatever provider is in place
 * at the moment of its lookup.
 */
package com.google.android.ims.presence;

import android.content.Context;
import android.os.Binder;

import com.google.android.ims.rcsservice.presence.IPresence;
import com.google.android.ims.rcsservice.presence.PresenceContent;
import com.google.android.ims.rcsservice.presence.PresenceData;
import com.google.android.ims.rcsservice.presence.PresenceServiceContentResult;
import com.google.android.ims.rcsservice.presence.PresenceServiceResult;

import java.util.List;

import unnamed.CallerPermissions;
import unnamed.CallLogger;
import unnamed.PresenceProvider;
import unnamed.ProviderHolder;
import unnamed.ProviderSource;

public class PresenceEngine extends IPresence.Stub {

    public static final String TAG = PresenceEngine.class.getName();

    /**
     * Used only for the permission check, passed with the calling uid on every request.
     */
    public final Context context;
    /**
     * Single slot shared by all requests: registration writes it, and each request reads it once
     * into a local, keeping that provider for the rest of the call even if it is unregistered
     * meanwhile.
     */
    public final ProviderHolder<PresenceProvider> providers;

    /**
     * The source is handed to the holder once, here; the engine keeps no other reference to it.
     */
    public PresenceEngine(Context context, ProviderSource source) {
        this.context = context;
        this.providers = new ProviderHolder<>(source);
    }

    /**
     * After this, every request made through this engine is sent to whatever provider the holder
     * returns for it.
     */
    public void registerProvider(PresenceProvider provider) {
        providers.set(provider);
    }

    /**
     * Once the holder returns null, requests answer with code 2, and getPublishedData answers
     * null.
     */
    public void unregisterProvider(PresenceProvider provider) {
        providers.remove(provider);
    }

    @Override
    public PresenceServiceResult ignore(String contact) {
        // The check runs before the try, so anything it throws reaches the binder caller instead
        // of becoming code 1.
        CallerPermissions.verify(context, Binder.getCallingUid());
        try {
            // In ignore through revokeMultiple the lookup sits inside the try, so an exception
            // from the holder itself is also logged and mapped to code 1; the later methods look
            // up outside the try.
            PresenceProvider provider = providers.get();
            if (provider == null) {
                // Code 2 marks the no-provider case and is kept apart from code 1, so a caller can
                // tell "nothing to handle it" from "the handler failed".
                return new PresenceServiceResult(2, "provider not registered!");
            }
            return provider.ignore(contact);
        } catch (Exception e) {
            CallLogger.log(e, "Error while ignoring user: %s", e.getMessage());
            // Code 1 replaces the exception, so a provider failure never propagates to the remote
            // caller; only the log keeps the exception and its message.
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult ignoreMultiple(List<String> contacts) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        try {
            PresenceProvider provider = providers.get();
            if (provider == null) {
                return new PresenceServiceResult(2, "provider not registered!");
            }
            // The batch goes to the list overload of provider.ignore as a whole; the engine does
            // not split it into single calls.
            return provider.ignore(contacts);
        } catch (Exception e) {
            CallLogger.log(e, "Error while ignoring users: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult block(String contact) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        try {
            PresenceProvider provider = providers.get();
            if (provider == null) {
                return new PresenceServiceResult(2, "provider not registered!");
            }
            return provider.block(contact);
        } catch (Exception e) {
            CallLogger.log(e, "Error while blocking user: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult blockMultiple(List<String> contacts) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        try {
            PresenceProvider provider = providers.get();
            if (provider == null) {
                return new PresenceServiceResult(2, "provider not registered!");
            }
            return provider.block(contacts);
        } catch (Exception e) {
            CallLogger.log(e, "Error while blocking users: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult revoke(String contact) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        try {
            PresenceProvider provider = providers.get();
            if (provider == null) {
                return new PresenceServiceResult(2, "provider not registered!");
            }
            return provider.revoke(contact);
        } catch (Exception e) {
            CallLogger.log(e, "Error while revoking user: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult revokeMultiple(List<String> contacts) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        try {
            PresenceProvider provider = providers.get();
            if (provider == null) {
                return new PresenceServiceResult(2, "provider not registered!");
            }
            return provider.revoke(contacts);
        } catch (Exception e) {
            CallLogger.log(e, "Error while revoking user: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceData getPublishedData() {
        CallerPermissions.verify(context, Binder.getCallingUid());
        // The lookup is outside the try here, so only exceptions from the provider call itself are
        // caught.
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return null;
        }
        try {
            return provider.getPublishedData();
        } catch (Exception e) {
            CallLogger.log(e, "Error getting published data: %s", e.getMessage());
            return null;
        }
    }

    @Override
    public PresenceServiceResult publish(PresenceData data) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return new PresenceServiceResult(2, "provider not registered!");
        }
        try {
            return provider.publish(data);
        } catch (Exception e) {
            CallLogger.log(e, "Error while publishing data: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult share(String contact, List<String> contentTypes) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return new PresenceServiceResult(2, "provider not registered!");
        }
        try {
            return provider.share(contact, contentTypes);
        } catch (Exception e) {
            CallLogger.log(e, "Error while sharing: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult shareMultiple(List<String> contacts, List<String> contentTypes) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return new PresenceServiceResult(2, "provider not registered!");
        }
        try {
            return provider.shareMultiple(contacts, contentTypes);
        } catch (Exception e) {
            CallLogger.log(e, "Error while sharing: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceResult deleteContent(String id) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return new PresenceServiceResult(2, "provider not registered!");
        }
        try {
            return provider.deleteContent(id);
        } catch (Exception e) {
            CallLogger.log(e, "Error while deleting content: %s", e.getMessage());
            return new PresenceServiceResult(1);
        }
    }

    @Override
    public PresenceServiceContentResult getContent(String id, String contentType) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return new PresenceServiceContentResult(2, "provider not registered!");
        }
        try {
            return provider.getContent(id, contentType);
        } catch (Exception e) {
            CallLogger.log(e, "Error while getting content: %s", e.getMessage());
        }
        // Reached only when the provider threw: the caller gets code 1.
        return new PresenceServiceContentResult(1);
    }

    @Override
    public PresenceServiceContentResult putContent(PresenceContent content) {
        CallerPermissions.verify(context, Binder.getCallingUid());
        PresenceProvider provider = providers.get();
        if (provider == null) {
            return new PresenceServiceContentResult(2, "provider not registered!");
        }
        try {
            // The provider may change content while handling it; the binder dispatch writes this
            // same object back into the reply after this returns, so such changes reach a remote
            // caller.
            return provider.putContent(content);
        } catch (Exception e) {
            CallLogger.log(e, "Error while putting content: %s", e.getMessage());
        }
        return new PresenceServiceContentResult(1);
    }

    /**
     * Object overload: an argument that is not a PresenceProvider fails with ClassCastException
     * before the holder is touched. Calls whose static argument type is PresenceProvider bind to
     * the typed overload instead.
     */
    public void unregisterProvider(Object provider) {
        unregisterProvider((PresenceProvider) provider);
    }

    /**
     * Same cast as the Object unregisterProvider, forwarding to the typed registerProvider.
     */
    public void registerProvider(Object provider) {
        registerProvider((PresenceProvider) provider);
    }
}
