/*
 * Carries one error code across the binder from the peer connection service to its client.
 * Stub.asInterface returns the local object when the binder lives in the same process and
 * otherwise wraps it in Proxy. Proxy.onError writes the interface token and the code and sends
 * transaction 1. The receiving Stub.dispatchTransaction reads the code back and calls onError.
 * Both ends must agree on number 1 and on the single int argument, since the parcel carries
 * nothing else.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

/** Callback of the peer connection service reporting its fatal errors by code. */
public interface IPeerConnectionClientCallback
extends IInterface {
    public void onError(int errorCode) throws RemoteException;

    public static abstract class Stub
    extends BaseStub
    implements IPeerConnectionClientCallback {
        static final String DESCRIPTOR = "com.google.android.ims.webrtc.ipc.IPeerConnectionClientCallback";

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, so callers must check the result before use.
         */
        public static IPeerConnectionClientCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IPeerConnectionClientCallback) {
                return (IPeerConnectionClientCallback)iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only transaction 1 exists; any other code returns false so the base class can treat
            // it as not handled.
            if (code != 1) {
                return false;
            }
            this.onError(data.readInt());
            // The reply carries no value, only the no-exception marker that Proxy reads with
            // transactAndReadExceptionReturnVoid.
            reply.writeNoException();
            return true;
        }

        public static class Proxy
        extends BaseProxy
        implements IPeerConnectionClientCallback {
            public Proxy(IBinder iBinder) {
                super(iBinder, DESCRIPTOR);
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeInt(errorCode);
                this.transactAndReadExceptionReturnVoid(1, parcel);
            }
        }
    }
}
