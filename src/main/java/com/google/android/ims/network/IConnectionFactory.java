/*
 * Defines a Binder interface for opening and driving network connections in another process, plus
 * the Stub and Proxy pair that carries each call across it. A caller gets an IConnectionFactory
 * from asInterface. Each Proxy method writes its arguments into a Parcel in declaration order and
 * sends them under a fixed transaction code. dispatchTransaction, in the service's Stub subclass,
 * reads them back in the same order, calls the real implementation and writes the reply. TCP and
 * TLS connections come back as RemoteConnection objects holding an id and two descriptors, while
 * UDP connections come back as a bare int id.
 */
package com.google.android.ims.network;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

public interface IConnectionFactory extends IInterface {
    RemoteConnection createTcpConnection(IBinder token, String host, int port) throws RemoteException;
    RemoteConnection createTlsConnection(IBinder token, String host, int port) throws RemoteException;
    /**
     * The server variants take only a port and no host, and their binder argument is written and
     * read in the same first position as the client variants' token.
     */
    RemoteConnection createTcpServerConnection(IBinder supervisorToken, int port) throws RemoteException;
    RemoteConnection createTlsServerConnection(IBinder supervisorToken, int port) throws RemoteException;
    RemoteConnection createTlsConnectionWithHostVerification(IBinder token, String host,
            int port, String expectedHostname) throws RemoteException;
    RemoteConnection createTlsConnectionWithLocalCert(IBinder token, String host, int port,
            String localCertFingerprint) throws RemoteException;
    void closeConnection(int connectionId) throws RemoteException;
    String getLocalCertFingerprint() throws RemoteException;
    void setSocketOption(int connectionId, String option, String value) throws RemoteException;

    /**
     * Unlike the stream methods, this returns only an int id with no descriptors, so traffic for
     * it goes through send and receive, which take that id along with connectUdpConnection and
     * closeUdpConnection.
     */
    int createUdpConnection(IBinder token, int port) throws RemoteException;
    void connectUdpConnection(int connectionId, String host, int port) throws RemoteException;
    void closeUdpConnection(int connectionId) throws RemoteException;
    void send(int connectionId, String host, int port, byte[] payload) throws RemoteException;
    byte[] receive(int connectionId, int bufferSize) throws RemoteException;

    /**
     * A service implements the interface methods in a subclass, and dispatchTransaction turns each
     * incoming transaction into a call on those methods.
     */
    public static abstract class Stub extends BaseStub implements IConnectionFactory {
        /**
         * These codes are the wire contract between Proxy and Stub, so both processes must agree
         * on every number; renumbering one breaks calls from a peer built with the old numbering.
         */
        public static final int TRANSACTION_createTcpConnection = 1;
        public static final int TRANSACTION_createTlsConnection = 2;
        public static final int TRANSACTION_createTcpServerConnection = 3;
        public static final int TRANSACTION_createTlsServerConnection = 4;
        public static final int TRANSACTION_createTlsConnectionWithHostVerification = 5;
        public static final int TRANSACTION_createTlsConnectionWithLocalCert = 6;
        public static final int TRANSACTION_closeConnection = 7;
        public static final int TRANSACTION_getLocalCertFingerprint = 8;
        public static final int TRANSACTION_setSocketOption = 9;
        public static final int TRANSACTION_createUdpConnection = 10;
        public static final int TRANSACTION_connectUdpConnection = 11;
        public static final int TRANSACTION_closeUdpConnection = 12;
        public static final int TRANSACTION_send = 13;
        public static final int TRANSACTION_receive = 14;

        public Stub() {
            // This descriptor string must match the one passed by Proxy and the one queried in
            // asInterface, because Binder uses it to recognise this interface on both sides.
            super("com.google.android.ims.network.IConnectionFactory");
        }

        /**
         * Returns null for a null binder, and the object itself when the binder is local to this
         * process, so same-process calls skip marshalling entirely. Otherwise it wraps the binder
         * in a Proxy.
         */
        public static IConnectionFactory asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface("com.google.android.ims.network.IConnectionFactory");
            if (iface instanceof IConnectionFactory) {
                return (IConnectionFactory) iface;
            }
            return new Proxy(obj);
        }

        /**
         * Every method follows one pattern: take the data parcel from
         * obtainAndWriteInterfaceToken, append the arguments, transact under the matching code,
         * then decode any result from the reply parcel.
         */
        public static class Proxy extends BaseProxy implements IConnectionFactory {
            Proxy(IBinder remote) {
                super(remote, "com.google.android.ims.network.IConnectionFactory");
            }

            @Override
            public RemoteConnection createTcpConnection(IBinder token, String host, int port) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                // The write order here (binder, host, port) must match the reads in the
                // TRANSACTION_createTcpConnection case of dispatchTransaction; swapping two writes
                // silently misreads the arguments on the other side.
                data.writeStrongBinder(token);
                data.writeString(host);
                data.writeInt(port);
                result = transactAndReadException(TRANSACTION_createTcpConnection, data);
                // The RemoteConnection is decoded through its CREATOR, so its layout must match
                // RemoteConnection.writeToParcel on the service side.
                RemoteConnection res = ParcelCodecs.createParcelable(result, RemoteConnection.CREATOR);
                // The reply is recycled only after the result has been fully read out of it, since
                // reading from a recycled parcel is invalid.
                result.recycle();
                return res;
            }

            @Override
            public RemoteConnection createTlsConnection(IBinder token, String host, int port) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(token);
                data.writeString(host);
                data.writeInt(port);
                result = transactAndReadException(TRANSACTION_createTlsConnection, data);
                RemoteConnection res = ParcelCodecs.createParcelable(result, RemoteConnection.CREATOR);
                result.recycle();
                return res;
            }

            @Override
            public RemoteConnection createTcpServerConnection(IBinder supervisorToken, int port) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(supervisorToken);
                data.writeInt(port);
                result = transactAndReadException(TRANSACTION_createTcpServerConnection, data);
                RemoteConnection res = ParcelCodecs.createParcelable(result, RemoteConnection.CREATOR);
                result.recycle();
                return res;
            }

            @Override
            public RemoteConnection createTlsServerConnection(IBinder supervisorToken, int port) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(supervisorToken);
                data.writeInt(port);
                result = transactAndReadException(TRANSACTION_createTlsServerConnection, data);
                RemoteConnection res = ParcelCodecs.createParcelable(result, RemoteConnection.CREATOR);
                result.recycle();
                return res;
            }

            @Override
            public RemoteConnection createTlsConnectionWithHostVerification(IBinder token,
                    String host, int port, String expectedHostname) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(token);
                data.writeString(host);
                data.writeInt(port);
                // The expected hostname goes after the port, which is why dispatchTransaction
                // reads a second string last for this code.
                data.writeString(expectedHostname);
                result = transactAndReadException(TRANSACTION_createTlsConnectionWithHostVerification, data);
                RemoteConnection res = ParcelCodecs.createParcelable(result, RemoteConnection.CREATOR);
                result.recycle();
                return res;
            }

            @Override
            public RemoteConnection createTlsConnectionWithLocalCert(IBinder token, String host,
                    int port, String localCertFingerprint) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(token);
                data.writeString(host);
                data.writeInt(port);
                data.writeString(localCertFingerprint);
                result = transactAndReadException(TRANSACTION_createTlsConnectionWithLocalCert, data);
                RemoteConnection res = ParcelCodecs.createParcelable(result, RemoteConnection.CREATOR);
                result.recycle();
                return res;
            }

            @Override
            public void closeConnection(int connectionId) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(connectionId);
                // Void calls read no result, so this uses the variant that only checks the reply
                // for an exception.
                transactAndReadExceptionReturnVoid(TRANSACTION_closeConnection, data);
            }

            @Override
            public String getLocalCertFingerprint() {
                Parcel data = obtainAndWriteInterfaceToken();
                Parcel result = transactAndReadException(TRANSACTION_getLocalCertFingerprint, data);
                // The string is read right after transactAndReadException returns, matching the
                // service side, which writes it after writeNoException.
                String res = result.readString();
                result.recycle();
                return res;
            }

            @Override
            public void setSocketOption(int connectionId, String option, String value) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(connectionId);
                data.writeString(option);
                data.writeString(value);
                transactAndReadExceptionReturnVoid(TRANSACTION_setSocketOption, data);
            }

            @Override
            public int createUdpConnection(IBinder token, int port) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStrongBinder(token);
                data.writeInt(port);
                result = transactAndReadException(TRANSACTION_createUdpConnection, data);
                // The int read here is the UDP connection id that the service wrote with
                // reply.writeInt.
                int res = result.readInt();
                result.recycle();
                return res;
            }

            @Override
            public void connectUdpConnection(int connectionId, String host, int port) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(connectionId);
                data.writeString(host);
                data.writeInt(port);
                transactAndReadExceptionReturnVoid(TRANSACTION_connectUdpConnection, data);
            }

            @Override
            public void closeUdpConnection(int connectionId) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(connectionId);
                transactAndReadExceptionReturnVoid(TRANSACTION_closeUdpConnection, data);
            }

            @Override
            public void send(int connectionId, String host, int port, byte[] payload) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(connectionId);
                data.writeString(host);
                data.writeInt(port);
                // The payload goes last as a byte array, and the service rebuilds it with
                // createByteArray.
                data.writeByteArray(payload);
                transactAndReadExceptionReturnVoid(TRANSACTION_send, data);
            }

            @Override
            public byte[] receive(int connectionId, int bufferSize) {
                Parcel result;
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeInt(connectionId);
                // bufferSize is passed through to the implementation unchanged; the Proxy places
                // no limit on the length of the array that comes back.
                data.writeInt(bufferSize);
                result = transactAndReadException(TRANSACTION_receive, data);
                // The returned array is read with createByteArray, pairing with
                // reply.writeByteArray in the TRANSACTION_receive case.
                byte[] res = result.createByteArray();
                result.recycle();
                return res;
            }
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_createTcpConnection:
                    // Java evaluates arguments left to right, so the reads happen in the order
                    // written here: binder, host, port. That order is exactly what the Proxy
                    // wrote.
                    RemoteConnection res = createTcpConnection(data.readStrongBinder(), data.readString(), data.readInt());
                    // The no-exception header is written before the result, because the caller
                    // checks the header first and only then reads the payload.
                    reply.writeNoException();
                    ParcelCodecs.writeParcelable(reply, res);
                    return true;
                case TRANSACTION_createTlsConnection:
                    RemoteConnection res2 = createTlsConnection(data.readStrongBinder(), data.readString(), data.readInt());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelable(reply, res2);
                    return true;
                case TRANSACTION_createTcpServerConnection:
                    RemoteConnection res3 = createTcpServerConnection(data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelable(reply, res3);
                    return true;
                case TRANSACTION_createTlsServerConnection:
                    RemoteConnection res4 = createTlsServerConnection(data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelable(reply, res4);
                    return true;
                case TRANSACTION_createTlsConnectionWithHostVerification:
                    RemoteConnection res5 = createTlsConnectionWithHostVerification(
                            data.readStrongBinder(), data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelable(reply, res5);
                    return true;
                case TRANSACTION_createTlsConnectionWithLocalCert:
                    RemoteConnection res6 = createTlsConnectionWithLocalCert(
                            data.readStrongBinder(), data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelable(reply, res6);
                    return true;
                case TRANSACTION_closeConnection:
                    closeConnection(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getLocalCertFingerprint:
                    String fingerprint = getLocalCertFingerprint();
                    reply.writeNoException();
                    reply.writeString(fingerprint);
                    return true;
                case TRANSACTION_setSocketOption:
                    setSocketOption(data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_createUdpConnection:
                    int udpRes = createUdpConnection(data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(udpRes);
                    return true;
                case TRANSACTION_connectUdpConnection:
                    connectUdpConnection(data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_closeUdpConnection:
                    closeUdpConnection(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_send:
                    // The four reads follow the Proxy's send layout: connection id, host, port,
                    // then the payload array.
                    send(data.readInt(), data.readString(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_receive:
                    // The first int is the connection id and the second the buffer size, as
                    // written by the Proxy's receive.
                    byte[] received = receive(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeByteArray(received);
                    return true;
                // Unknown codes are reported as unhandled rather than throwing, so a newer caller
                // using a code this side lacks gets false back.
                default:
                    return false;
            }
        }
    }
}
