package com.google.android.ims.rcsservice.presence;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import java.util.List;

import unnamed.ParcelCodecs;

/**
 * Binder interface for presence. The Stub unpacks transactions on the service side and the Proxy
 * packs the same calls on the client side. Both must agree on codes, the descriptor and the order
 * in which values are written.
 */
public interface IPresence extends IInterface {
    public abstract static class Stub extends BaseStub implements IPresence {
        /**
         * These codes are the wire contract between Stub and Proxy. The Proxy passes the numbers
         * as literals, so changing a constant here also needs the matching literal changed there,
         * or a call lands on the wrong method.
         */
        public static final int TRANSACTION_block = 5;
        public static final int TRANSACTION_blockMultiple = 6;
        public static final int TRANSACTION_deleteContent = 13;
        public static final int TRANSACTION_getContent = 11;
        public static final int TRANSACTION_getPublishedData = 1;
        public static final int TRANSACTION_ignore = 9;
        public static final int TRANSACTION_ignoreMultiple = 10;
        public static final int TRANSACTION_publish = 2;
        public static final int TRANSACTION_putContent = 12;
        public static final int TRANSACTION_revoke = 7;
        public static final int TRANSACTION_revokeMultiple = 8;
        public static final int TRANSACTION_share = 3;
        public static final int TRANSACTION_shareMultiple = 4;

        public static class Proxy extends BaseProxy implements IPresence {
            Proxy(IBinder remote) {
                // This descriptor must match the strings in the Stub constructor and asInterface
                // exactly, since the interface token written from it names the interface on both
                // sides.
                super(remote, "com.google.android.ims.rcsservice.presence.IPresence");
            }

            public PresenceData getPublishedData() {
                Parcel data = obtainAndWriteInterfaceToken();
                // Code 1 takes no arguments, so only the interface token is sent.
                Parcel result = transactAndReadException(1, data);
                PresenceData _result = ParcelCodecs.createParcelable(result, PresenceData.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult publish(PresenceData data1) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelCodecs.writeParcelable(data, data1);
                Parcel result = transactAndReadException(2, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult share(String contact, List<String> contentTypes) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                // The contact goes on the wire first, then the type list, and the Stub reads them
                // back in the same order.
                data.writeStringList(contentTypes);
                Parcel result = transactAndReadException(3, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult shareMultiple(List<String> contacts, List<String> contentTypes) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                data.writeStringList(contentTypes);
                Parcel result = transactAndReadException(4, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult block(String contact) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                Parcel result = transactAndReadException(5, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult blockMultiple(List<String> contacts) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                Parcel result = transactAndReadException(6, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult revoke(String contact) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                Parcel result = transactAndReadException(7, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult revokeMultiple(List<String> contacts) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                Parcel result = transactAndReadException(8, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult ignore(String contact) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                Parcel result = transactAndReadException(9, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceResult ignoreMultiple(List<String> contacts) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                Parcel result = transactAndReadException(10, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceContentResult getContent(String id, String contentType) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(id);
                data.writeString(contentType);
                Parcel result = transactAndReadException(11, data);
                PresenceServiceContentResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceContentResult.CREATOR);
                result.recycle();
                return _result;
            }

            public PresenceServiceContentResult putContent(PresenceContent content) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelCodecs.writeParcelable(data, content);
                Parcel result = transactAndReadException(12, data);
                PresenceServiceContentResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceContentResult.CREATOR);
                // putContent's reply holds two values: the result, then the content as the service
                // left it. A zero int means no content follows and the caller's object keeps its
                // values. Otherwise the fields are read back into the same object that was passed
                // in, so the caller sees changes made on the service side.
                if (result.readInt() != 0) {
                    content.readFromParcel(result);
                }
                result.recycle();
                return _result;
            }

            public PresenceServiceResult deleteContent(String id) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(id);
                Parcel result = transactAndReadException(13, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(result,
                        PresenceServiceResult.CREATOR);
                result.recycle();
                return _result;
            }
        }

        public Stub() {
            super("com.google.android.ims.rcsservice.presence.IPresence");
        }

        /**
         * A null binder gives null. A binder in the same process that already implements IPresence
         * is returned as is, so its calls skip parceling. Anything else is wrapped in a Proxy.
         */
        public static IPresence asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.google.android.ims.rcsservice.presence.IPresence");
            if (iin == null || !(iin instanceof IPresence)) {
                return new Proxy(obj);
            }
            return (IPresence) iin;
        }

        /**
         * Each case reads arguments in the order the Proxy wrote them, then writes the
         * no-exception marker, then the return value. Exceptions thrown by the implementation are
         * not caught here.
         */
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            PresenceContent data2;
            switch (code) {
                case TRANSACTION_getPublishedData /*1*/:
                    PresenceData _publishedData = getPublishedData();
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _publishedData);
                    break;
                case TRANSACTION_publish /*2*/:
                    PresenceServiceResult _publishResult = publish(
                            ParcelCodecs.createParcelable(data, PresenceData.CREATOR));
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _publishResult);
                    break;
                case TRANSACTION_share /*3*/:
                    // A list written as null by writeStringList comes back as null from
                    // createStringArrayList. Implementations can therefore receive null lists as
                    // well as empty ones.
                    PresenceServiceResult _shareResult = share(data.readString(), data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _shareResult);
                    break;
                case TRANSACTION_shareMultiple /*4*/:
                    PresenceServiceResult _shareMultipleResult = shareMultiple(data.createStringArrayList(),
                            data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _shareMultipleResult);
                    break;
                case TRANSACTION_block /*5*/:
                    PresenceServiceResult _result = block(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result);
                    break;
                case TRANSACTION_blockMultiple /*6*/:
                    PresenceServiceResult _result2 = blockMultiple(data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result2);
                    break;
                case TRANSACTION_revoke /*7*/:
                    PresenceServiceResult _result3 = revoke(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result3);
                    break;
                case TRANSACTION_revokeMultiple /*8*/:
                    PresenceServiceResult _result4 = revokeMultiple(data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result4);
                    break;
                case TRANSACTION_ignore /*9*/:
                    PresenceServiceResult _result5 = ignore(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result5);
                    break;
                case TRANSACTION_ignoreMultiple /*10*/:
                    PresenceServiceResult _result6 = ignoreMultiple(data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result6);
                    break;
                case TRANSACTION_getContent /*11*/:
                    // The id comes first, then the content type, matching the order the Proxy
                    // writes them.
                    PresenceServiceContentResult _result7 = getContent(data.readString(), data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result7);
                    break;
                case TRANSACTION_putContent /*12*/:
                    // Kept in a local so the same object, possibly changed by putContent, is
                    // written back after the result. This matches the order the Proxy reads the
                    // reply.
                    data2 = ParcelCodecs.createParcelable(data, PresenceContent.CREATOR);
                    PresenceServiceContentResult _result8 = putContent(data2);
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result8);
                    ParcelCodecs.writeParcelableAsReturnValue(reply, data2);
                    break;
                case TRANSACTION_deleteContent /*13*/:
                    PresenceServiceResult _result9 = deleteContent(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _result9);
                    break;
                // Unknown codes return false, so the caller of dispatchTransaction can treat them
                // as unhandled.
                default:
                    return false;
            }
            return true;
        }
    }

    PresenceServiceResult block(String str);

    PresenceServiceResult blockMultiple(List<String> list);

    PresenceServiceResult deleteContent(String str);

    PresenceServiceContentResult getContent(String str, String str2);

    PresenceData getPublishedData();

    PresenceServiceResult ignore(String str);

    PresenceServiceResult ignoreMultiple(List<String> list);

    PresenceServiceResult publish(PresenceData presenceData);

    PresenceServiceContentResult putContent(PresenceContent presenceContent);

    PresenceServiceResult revoke(String str);

    PresenceServiceResult revokeMultiple(List<String> list);

    PresenceServiceResult share(String str, List<String> list);

    PresenceServiceResult shareMultiple(List<String> list, List<String> list2);
}
