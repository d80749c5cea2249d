/*
 * Keeps an Android service running while work from a reference-counted handle runs, then stops it.
 * Each fresh start command gets a handle from the application's entry point and keeps its future.
 * The service stops itself for that start id once the future completes, and dump output goes to a
 * newly acquired handle.
 */
package com.google.apps.tiktok.concurrent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import com.google.common.util.concurrent.MoreExecutors;
import unnamed.EntryPoints;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.ClassLogger;
import unnamed.RefCountHandle;

public final class AndroidFutures {
    public static final ClassLogger logger = ClassLogger.create("com/google/apps/tiktok/concurrent/AndroidFutures");

    public static final class RefCountedService extends Service {
        /**
         * Starts as a completed future, so a retried or null-intent start calls stopSelf at once.
         */
        public ListenableFuture<?> future = Futures.immediateFuture(null);

        public interface RefHandleProvider {
            RefCountHandle acquire();
        }

        @Override
        public final IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public final int onStartCommand(Intent intent, int flags, int startId) {
            // Only act on fresh deliveries, not on redelivered (START_FLAG_RETRY) intents
            if ((flags & START_FLAG_RETRY) == 0 && intent != null) {
                RefCountHandle handle = EntryPoints.get(getApplicationContext(), RefHandleProvider.class).acquire();
                this.future = handle.startFuture();
            }
            // stopSelf(startId) stops the service only if no later start has arrived.
            this.future.addListener(() -> stopSelf(startId), MoreExecutors.directExecutor());
            // Once killed, the service is not recreated.
            return START_NOT_STICKY;
        }

        @Override
        protected final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
            RefCountHandle handle = EntryPoints.get(getApplicationContext(), RefHandleProvider.class).acquire();
            handle.onDump(printWriter);
        }
    }
}
