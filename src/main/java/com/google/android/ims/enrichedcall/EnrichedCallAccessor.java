/*
 * Returns the enriched-call binder object only to callers accepted by
 * CallerPermissions.isValidCaller. It reaches that object through the JibeFactory singleton, then
 * its EngineManager, then the manager's engine.
 */
package com.google.android.ims.enrichedcall;

import android.content.Context;

import com.google.android.rcs.client.enrichedcall.IEnrichedCall;
import com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor;

import unnamed.CallerPermissions;
import unnamed.EngineManager;
import unnamed.JibeFactory;
import unnamed.CallLogger;

public class EnrichedCallAccessor extends IEnrichedCallAccessor.Stub {
    public final Context context;

    public EnrichedCallAccessor(Context context) {
        this.context = context;
    }

    @Override
    public IEnrichedCall get() {
        EnrichedCallEngine engine = null;

        // Each failure path returns null, so a client cannot tell a rejected caller from
        // initialization that has not finished.
        if (!CallerPermissions.isValidCaller(context)) {
            CallLogger.warn("Rejecting unknown binder method caller");
            return null;
        }

        JibeFactory factory = JibeFactory.instance;

        if (factory == null) {
            CallLogger.warn("get() on EnrichedCallAccessor returned null because JibeFactory is not initialized");
            return null;
        }

        EngineManager engineManager = factory.getEngineManager();

        // Unlike the factory check, this branch does not return early; it falls through to return
        // the still-null engine.
        if (engineManager == null) {
            CallLogger.warn("get() on EnrichedCallAccessor returned null because EngineManager is not initialized");
        } else {
            engine = engineManager.engine;
        }

        return engine;
    }

}
