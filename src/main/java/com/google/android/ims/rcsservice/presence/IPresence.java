/*
 * Defines the binder contract for the presence service and both ends of it. A client gets an
 * IPresence from asInterface: within the same process it receives the Stub implementation
 * directly, otherwise a Proxy that writes the interface token and arguments into a Parcel, sends
 * it under a transaction code and decodes the result from the reply. On the serving side
 * dispatchTransaction reads the arguments back, calls the abstract method a Stub subclass
 * implements, then writes a no-exception marker and the result. For each code the Proxy writes and
 * the Stub reads must keep the same order and types, since the parcel carries no field names.
 */
package com.google.android.ims.rcsservice.presence;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import java.util.List;

import unnamed.ParcelCodecs;

public interface IPresence extends IInterface {
    public abstract static class Stub extends BaseStub implements IPresence {
        /**
         * These codes are the wire contract between Stub and Proxy, which both use them, so a call
         * lands on the method of the same code on the other side.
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

        /**
         * Client-side implementation: each method makes one transaction and returns the parcelable
         * decoded from its reply.
         */
        public static class Proxy extends BaseProxy implements IPresence {
            Proxy(IBinder remote) {
                // This descriptor must be the same string used by Stub() and asInterface, so both
                // ends identify the same interface.
                super(remote, "com.google.android.ims.rcsservice.presence.IPresence");
            }

            public PresenceData getPublishedData() {
                Parcel data = obtainAndWriteInterfaceToken();
                // The stub writes writeNoException ahead of every result, and the result is
                // decoded from the reply only after transactAndReadException has returned it.
                Parcel reply = transactAndReadException(TRANSACTION_getPublishedData, data);
                PresenceData _result = ParcelCodecs.createParcelable(reply, PresenceData.CREATOR);
                // The result is fully decoded before the reply is recycled, because a recycled
                // Parcel goes back to the pool and must not be read again.
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult publish(PresenceData presenceData) {
                Parcel data = obtainAndWriteInterfaceToken();
                // Written with ParcelCodecs.writeParcelable and read on the serving side by
                // createParcelable with PresenceData.CREATOR; the two calls must stay paired.
                ParcelCodecs.writeParcelable(data, presenceData);
                Parcel reply = transactAndReadException(TRANSACTION_publish, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult share(String contact, List<String> contentTypes) {
                Parcel data = obtainAndWriteInterfaceToken();
                // Contact first, then content types, matching dispatchTransaction's readString
                // followed by createStringArrayList.
                data.writeString(contact);
                data.writeStringList(contentTypes);
                Parcel reply = transactAndReadException(TRANSACTION_share, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult shareMultiple(List<String> contacts, List<String> contentTypes) {
                Parcel data = obtainAndWriteInterfaceToken();
                // Both arguments are string lists, so swapping these two writes would still
                // decode; the service would silently receive the contacts as content types.
                data.writeStringList(contacts);
                data.writeStringList(contentTypes);
                Parcel reply = transactAndReadException(TRANSACTION_shareMultiple, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult block(String contact) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                Parcel reply = transactAndReadException(TRANSACTION_block, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult blockMultiple(List<String> contacts) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                Parcel reply = transactAndReadException(TRANSACTION_blockMultiple, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult revoke(String contact) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                Parcel reply = transactAndReadException(TRANSACTION_revoke, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult revokeMultiple(List<String> contacts) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                Parcel reply = transactAndReadException(TRANSACTION_revokeMultiple, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult ignore(String contact) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(contact);
                Parcel reply = transactAndReadException(TRANSACTION_ignore, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult ignoreMultiple(List<String> contacts) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeStringList(contacts);
                Parcel reply = transactAndReadException(TRANSACTION_ignoreMultiple, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceContentResult getContent(String id, String contentType) {
                Parcel data = obtainAndWriteInterfaceToken();
                // Both arguments are strings, so their order is the only thing telling id from
                // content type on the serving side.
                data.writeString(id);
                data.writeString(contentType);
                Parcel reply = transactAndReadException(TRANSACTION_getContent, data);
                PresenceServiceContentResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceContentResult.CREATOR);
                reply.recycle();
                return _result;
            }

            public PresenceServiceContentResult putContent(PresenceContent content) {
                Parcel data = obtainAndWriteInterfaceToken();
                // content works as an in-out argument: it is sent here, and the serving side
                // returns its state after putContent ran.
                ParcelCodecs.writeParcelable(data, content);
                Parcel reply = transactAndReadException(TRANSACTION_putContent, data);
                PresenceServiceContentResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceContentResult.CREATOR);
                // After the result, the reply carries the content object the stub wrote back, and
                // the int read here comes before its fields. When that int is nonzero, the fields
                // overwrite the caller's content object in place, so the caller sees any changes
                // the service made without getting a new object.
                if (reply.readInt() != 0) {
                    content.readFromParcel(reply);
                }
                reply.recycle();
                return _result;
            }

            public PresenceServiceResult deleteContent(String id) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(id);
                Parcel reply = transactAndReadException(TRANSACTION_deleteContent, data);
                PresenceServiceResult _result = ParcelCodecs.createParcelable(reply,
                        PresenceServiceResult.CREATOR);
                reply.recycle();
                return _result;
            }
        }

        public Stub() {
            super("com.google.android.ims.rcsservice.presence.IPresence");
        }

        /**
         * A null binder gives null. When the binder lives in this process, queryLocalInterface
         * returns the Stub itself and calls skip parceling; any other binder is wrapped in a new
         * Proxy on each call.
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
         * Returns false for codes it does not know, so the caller can treat the transaction as
         * unhandled; each known code writes its reply and returns true.
         */
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Declared outside the switch so the putContent case can write the same object back
            // after the call.
            PresenceContent content;
            switch (code) {
                case TRANSACTION_getPublishedData /*1*/:
                    PresenceData _publishedData = getPublishedData();
                    // On every branch writeNoException goes before the result; Proxy reads the
                    // reply in that same order.
                    reply.writeNoException();
                    // getPublishedData may return null, as PresenceEngine does with no provider or
                    // after a failure, and that value is passed to writeParcelableAsReturnValue
                    // like any other.
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _publishedData);
                    break;
                case TRANSACTION_publish /*2*/:
                    PresenceServiceResult _publishResult = publish(
                            ParcelCodecs.createParcelable(data, PresenceData.CREATOR));
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _publishResult);
                    break;
                case TRANSACTION_share /*3*/:
                    // Java evaluates arguments left to right, so readString takes the contact
                    // before the content-type list is created, matching the write order in
                    // Proxy.share.
                    PresenceServiceResult _shareResult = share(data.readString(), data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _shareResult);
                    break;
                case TRANSACTION_shareMultiple /*4*/:
                    // Left-to-right evaluation makes the first list the contacts and the second
                    // the content types, as Proxy.shareMultiple wrote them.
                    PresenceServiceResult _shareMultipleResult = shareMultiple(data.createStringArrayList(),
                            data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _shareMultipleResult);
                    break;
                case TRANSACTION_block /*5*/:
                    PresenceServiceResult _blockResult = block(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _blockResult);
                    break;
                case TRANSACTION_blockMultiple /*6*/:
                    PresenceServiceResult _blockMultipleResult = blockMultiple(data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _blockMultipleResult);
                    break;
                case TRANSACTION_revoke /*7*/:
                    PresenceServiceResult _revokeResult = revoke(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _revokeResult);
                    break;
                case TRANSACTION_revokeMultiple /*8*/:
                    PresenceServiceResult _revokeMultipleResult = revokeMultiple(data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _revokeMultipleResult);
                    break;
                case TRANSACTION_ignore /*9*/:
                    PresenceServiceResult _ignoreResult = ignore(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _ignoreResult);
                    break;
                case TRANSACTION_ignoreMultiple /*10*/:
                    PresenceServiceResult _ignoreMultipleResult = ignoreMultiple(data.createStringArrayList());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _ignoreMultipleResult);
                    break;
                case TRANSACTION_getContent /*11*/:
                    // The first readString becomes the id and the second the content type,
                    // following left-to-right argument evaluation.
                    PresenceServiceContentResult _getContentResult = getContent(data.readString(), data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _getContentResult);
                    break;
                case TRANSACTION_putContent /*12*/:
                    // The content is decoded from the request before the call, so the object
                    // putContent changes is the one written back below.
                    content = ParcelCodecs.createParcelable(data, PresenceContent.CREATOR);
                    PresenceServiceContentResult _putContentResult = putContent(content);
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _putContentResult);
                    // This second value is what Proxy.putContent reads after its result and copies
                    // into the caller's object; without it the proxy would read past the end of
                    // the reply.
                    ParcelCodecs.writeParcelableAsReturnValue(reply, content);
                    break;
                case TRANSACTION_deleteContent /*13*/:
                    PresenceServiceResult _deleteContentResult = deleteContent(data.readString());
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, _deleteContentResult);
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Methods implemented both by Proxy and by any Stub subclass; each corresponds to one
     * transaction code above.
     */
    PresenceServiceResult block(String contact);

    PresenceServiceResult blockMultiple(List<String> contacts);

    PresenceServiceResult deleteContent(String id);

    PresenceServiceContentResult getContent(String id, String contentType);

    PresenceData getPublishedData();

    PresenceServiceResult ignore(String contact);

    PresenceServiceResult ignoreMultiple(List<String> contacts);

    PresenceServiceResult publish(PresenceData presenceData);

    PresenceServiceContentResult putContent(PresenceContent presenceContent);

    PresenceServiceResult revoke(String contact);

    PresenceServiceResult revokeMultiple(List<String> contacts);

    PresenceServiceResult share(String contact, List<String> contentTypes);

    PresenceServiceResult shareMultiple(List<String> contacts, List<String> contentTypes);
}
