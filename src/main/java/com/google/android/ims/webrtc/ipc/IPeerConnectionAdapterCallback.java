/*
 * Defines the Binder callback by which the peer-connection side reports events: errors, ICE
 * connection changes, an added stream, a first received packet by media type, network interface
 * updates and state changes. Proxy sends each event as a transaction carrying at most one int or
 * string. Stub decodes that value and calls the matching method, which a subclass implements.
 * Every method here declares RemoteException, and the Stub's dispatch shares a single reply tail
 * among all its cases.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

public interface IPeerConnectionAdapterCallback
extends IInterface {
    public void onError(int errorCode) throws RemoteException;

    public void onIceConnectionChange(int state) throws RemoteException;

    public void onAddStream() throws RemoteException;

    public void onFirstPacketReceived(int mediaType) throws RemoteException;

    public void onNetworkInterfaceUpdate(String networkInterface) throws RemoteException;

    public void onStateChanged(int state) throws RemoteException;

    public static abstract class Stub
    extends BaseStub
    implements IPeerConnectionAdapterCallback {
        /**
         * Codes 1 to 6 in method order. The Proxy sends them and the Stub switches on them, so
         * they must agree on both ends.
         */
        static final int TRANSACTION_onError = 1;
        static final int TRANSACTION_onIceConnectionChange = 2;
        static final int TRANSACTION_onAddStream = 3;
        static final int TRANSACTION_onFirstPacketReceived = 4;
        static final int TRANSACTION_onNetworkInterfaceUpdate = 5;
        static final int TRANSACTION_onStateChanged = 6;

        public Stub() {
            super("com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback");
        }

        /**
         * A null binder gives null. A callback found in this process under the descriptor is
         * returned directly, and any other binder becomes a Proxy.
         */
        public static IPeerConnectionAdapterCallback asInterface(IBinder iBinder) {
            Proxy proxy;
            IPeerConnectionAdapterCallback callback;
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback");
            if (iInterface instanceof IPeerConnectionAdapterCallback) {
                callback = (IPeerConnectionAdapterCallback)iInterface;
                proxy = null;
            } else {
                callback = null;
                proxy = new Proxy(iBinder);
            }
            if (callback != null) {
                return callback;
            }
            return proxy;
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each known case calls its method and breaks out, and the last case reaches the same
            // point by falling off the end. So writeNoException and return true run once for every
            // recognised code. Unknown codes return false from default without writing a reply.
            switch (code) {
                default: {
                    return false;
                }
                case TRANSACTION_onError: {
                    this.onError(data.readInt());
                    break;
                }
                case TRANSACTION_onIceConnectionChange: {
                    this.onIceConnectionChange(data.readInt());
                    break;
                }
                case TRANSACTION_onAddStream: {
                    this.onAddStream();
                    break;
                }
                case TRANSACTION_onFirstPacketReceived: {
                    this.onFirstPacketReceived(data.readInt());
                    break;
                }
                case TRANSACTION_onNetworkInterfaceUpdate: {
                    this.onNetworkInterfaceUpdate(data.readString());
                    break;
                }
                case TRANSACTION_onStateChanged: {
                    this.onStateChanged(data.readInt());
                }
            }
            reply.writeNoException();
            return true;
        }

        public static class Proxy
        extends BaseProxy
        implements IPeerConnectionAdapterCallback {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.ims.webrtc.ipc.IPeerConnectionAdapterCallback");
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                // Each Proxy method writes the token, then its single argument if it has one, and
                // transacts with the matching code. None of them reads a value from the reply.
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeInt(errorCode);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onError, parcel);
            }

            @Override
            public void onIceConnectionChange(int state) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeInt(state);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onIceConnectionChange, parcel);
            }

            @Override
            public void onAddStream() throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onAddStream, parcel);
            }

            @Override
            public void onFirstPacketReceived(int mediaType) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeInt(mediaType);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onFirstPacketReceived, parcel);
            }

            @Override
            public void onNetworkInterfaceUpdate(String networkInterface) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                // The string is paired with readString in the Stub's onNetworkInterfaceUpdate
                // case. The int-carrying events pair writeInt with readInt the same way.
                parcel.writeString(networkInterface);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onNetworkInterfaceUpdate, parcel);
            }

            @Override
            public void onStateChanged(int state) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeInt(state);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onStateChanged, parcel);
            }
        }
    }
}
