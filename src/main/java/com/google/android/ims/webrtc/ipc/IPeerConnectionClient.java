/*
 * Binder interface through which a client asks the peer connection service for new adapters and
 * sets options held by the service. Transaction codes are bare numbers 1 to 7 in declaration
 * order, used in both Stub.dispatchTransaction and the Proxy. Adding or moving a method means
 * renumbering both sides together. Binder-typed values (the config provider, both callbacks and
 * the new adapter) cross as strong binders. The receiving side turns them back into interfaces
 * with the matching Stub.asInterface.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

/**
 * Binder interface of the peer connection service: creates adapters and controls what they share
 * (microphone, audio recording, AEC dumps, the client's error callback).
 */
public interface IPeerConnectionClient
extends IInterface {
    public IPeerConnectionAdapter createPeerConnectionAdapter(boolean originating, int networkPreference, IConfigProvider configProvider, IPeerConnectionAdapterCallback callback) throws RemoteException;

    public int getActiveAdaptersCount() throws RemoteException;

    public void setAudioRecordingEnabled(boolean enabled) throws RemoteException;

    public boolean isAudioRecordingEnabled() throws RemoteException;

    public void setMicMute(boolean micMute) throws RemoteException;

    public void setPeerConnectionClientCallback(IPeerConnectionClientCallback callback) throws RemoteException;

    public void startAecDump(String fileName, long maxSizeBytes, int maxHistoryFileCount) throws RemoteException;

    public static abstract class Stub
    extends BaseStub
    implements IPeerConnectionClient {
        static final String DESCRIPTOR = "com.google.android.ims.webrtc.ipc.IPeerConnectionClient";

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object for a binder of this process, with
         * no parcelling. Any other binder gets a Proxy.
         */
        public static IPeerConnectionClient asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IPeerConnectionClient) {
                return (IPeerConnectionClient)iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // The four reads sit in one argument list, which Java evaluates left to right.
                    // They therefore come off the parcel in the Proxy's write order: boolean, int,
                    // config provider binder, callback binder.
                    IPeerConnectionAdapter adapter = this.createPeerConnectionAdapter(ParcelCodecs.readBoolean(data), data.readInt(),
                        IConfigProvider.Stub.asInterface(data.readStrongBinder()),
                        IPeerConnectionAdapterCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // The adapter goes back as a binder. The Proxy rebuilds it with
                    // IPeerConnectionAdapter.Stub.asInterface, so a caller in another process gets
                    // a Proxy of the adapter.
                    ParcelCodecs.writeStrongBinder(reply, adapter);
                    return true;
                }
                case 2: {
                    // Code 2 reads nothing. Its reply is the marker followed by the count.
                    int count = this.getActiveAdaptersCount();
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                }
                case 3: {
                    // Booleans pass through ParcelCodecs on both sides, so its readBoolean and
                    // writeBoolean must stay paired.
                    this.setAudioRecordingEnabled(ParcelCodecs.readBoolean(data));
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    boolean enabled = this.isAudioRecordingEnabled();
                    reply.writeNoException();
                    ParcelCodecs.writeBoolean(reply, enabled);
                    return true;
                }
                case 5: {
                    this.setMicMute(ParcelCodecs.readBoolean(data));
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    // The callback binder is wrapped by
                    // IPeerConnectionClientCallback.Stub.asInterface before the service sees it.
                    this.setPeerConnectionClientCallback(IPeerConnectionClientCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    // Reads the file name, byte limit and history file count in the order the
                    // Proxy's startAecDump writes them: string, long, int.
                    this.startAecDump(data.readString(), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes return false, leaving the transaction unhandled.
                default: {
                    return false;
                }
            }
        }

        public static class Proxy
        extends BaseProxy
        implements IPeerConnectionClient {
            public Proxy(IBinder iBinder) {
                super(iBinder, DESCRIPTOR);
            }

            @Override
            public IPeerConnectionAdapter createPeerConnectionAdapter(boolean originating, int networkPreference, IConfigProvider configProvider, IPeerConnectionAdapterCallback callback) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, originating);
                parcel.writeInt(networkPreference);
                ParcelCodecs.writeStrongBinder(parcel, configProvider);
                ParcelCodecs.writeStrongBinder(parcel, callback);
                // The variable now holds the reply. After the marker, its next value is the
                // adapter binder the Stub wrote.
                parcel = this.transactAndReadException(1, parcel);
                IPeerConnectionAdapter adapter = IPeerConnectionAdapter.Stub.asInterface(parcel.readStrongBinder());
                parcel.recycle();
                return adapter;
            }

            @Override
            public int getActiveAdaptersCount() throws RemoteException {
                // Code 2 sends only the interface token.
                Parcel parcel = this.transactAndReadException(2, this.obtainAndWriteInterfaceToken());
                int count = parcel.readInt();
                parcel.recycle();
                return count;
            }

            @Override
            public void setAudioRecordingEnabled(boolean enabled) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, enabled);
                this.transactAndReadExceptionReturnVoid(3, parcel);
            }

            @Override
            public boolean isAudioRecordingEnabled() throws RemoteException {
                Parcel parcel = this.transactAndReadException(4, this.obtainAndWriteInterfaceToken());
                // Reads the boolean the Stub wrote with ParcelCodecs.writeBoolean in case 4. The
                // reply is then recycled.
                boolean enabled = ParcelCodecs.readBoolean(parcel);
                parcel.recycle();
                return enabled;
            }

            @Override
            public void setMicMute(boolean micMute) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, micMute);
                this.transactAndReadExceptionReturnVoid(5, parcel);
            }

            @Override
            public void setPeerConnectionClientCallback(IPeerConnectionClientCallback callback) throws RemoteException {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                // Written as a strong binder so that the service side can call the client's
                // callback back across processes.
                ParcelCodecs.writeStrongBinder(parcel, callback);
                this.transactAndReadExceptionReturnVoid(6, parcel);
            }

            @Override
            public void startAecDump(String fileName, long maxSizeBytes, int maxHistoryFileCount) throws RemoteException {
                // The string, long and int written here must stay in this order to match the
                // Stub's reads in case 7.
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeString(fileName);
                parcel.writeLong(maxSizeBytes);
                parcel.writeInt(maxHistoryFileCount);
                this.transactAndReadExceptionReturnVoid(7, parcel);
            }
        }
    }
}
