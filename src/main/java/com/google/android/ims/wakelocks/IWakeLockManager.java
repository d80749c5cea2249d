/*
 * Binder plumbing for IWakeLockManager. A client's Proxy writes the token binder, tag, flags and
 * timeout. The Stub reads them in that order, passes them to acquire and sends the returned int id
 * back in the reply. A later release sends that id under code 2. What acquire does with the token,
 * flags and timeout is decided by the Stub subclass that implements it.
 */
package com.google.android.ims.wakelocks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

/**
 * Binder contract for wake locks held by this process on behalf of a client: acquire returns the
 * lock's id, release takes it back.
 */
public interface IWakeLockManager extends IInterface {
    int acquire(IBinder token, String tag, int flags, long timeoutMs) throws RemoteException;

    void release(int id);

    public static abstract class Stub extends BaseStub implements IWakeLockManager {
        static final int TRANSACTION_acquire = 1;
        static final int TRANSACTION_release = 2;

        public Stub() {
            super("com.google.android.ims.wakelocks.IWakeLockManager");
        }

        /** Null binder gives null; a binder of this process gives its local implementation. */
        public static IWakeLockManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface =
                    obj.queryLocalInterface("com.google.android.ims.wakelocks.IWakeLockManager");
            if (iface instanceof IWakeLockManager) {
                return (IWakeLockManager) iface;
            }
            // Any other binder is wrapped in a Proxy that forwards each call as a transaction.
            return new Proxy(obj);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case TRANSACTION_acquire:
                    // Java evaluates arguments left to right, so the four reads run in the Proxy's
                    // write order: binder, string, int, long. Reordering the parameters or the
                    // reads would misalign the parcel.
                    int id = acquire(data.readStrongBinder(), data.readString(), data.readInt(),
                            data.readLong());
                    reply.writeNoException();
                    reply.writeInt(id);
                    return true;
                case TRANSACTION_release:
                    // The id is passed to release exactly as read. Which ids are valid is up to
                    // the implementation.
                    release(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }

        public static class Proxy extends BaseProxy implements IWakeLockManager {
            public Proxy(IBinder remote) {
                super(remote, "com.google.android.ims.wakelocks.IWakeLockManager");
            }

            @Override
            public int acquire(IBinder token, String tag, int flags, long timeoutMs)
                    throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(token);
                data.writeString(tag);
                data.writeInt(flags);
                data.writeLong(timeoutMs);
                // The Stub writes the no-exception marker before the id, so readInt here yields
                // the id. The reply is then recycled.
                Parcel result = transactAndReadException(TRANSACTION_acquire, data);
                int id = result.readInt();
                result.recycle();
                return id;
            }

            @Override
            public void release(int id) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(id);
                transactAndReadExceptionReturnVoid(TRANSACTION_release, data);
            }
        }
    }
}
