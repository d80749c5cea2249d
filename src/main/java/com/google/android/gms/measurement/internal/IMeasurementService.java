/*
 * Defines the binder contract for a measurement service and both ends of its wire. Stub.Proxy
 * turns each interface call into a transaction with a fixed code, and Stub.dispatchTransaction
 * turns an incoming transaction back into a call on the implementing subclass. Callers get an
 * implementation from Stub.asInterface, which returns the same-process object when the binder
 * holds one and a Proxy otherwise. For every method the proxy writes its arguments in a fixed
 * order and the stub reads them in that same order. Both sides share the descriptor string, the
 * transaction codes and a reply layout of a no-exception marker followed by any result.
 */
package com.google.android.gms.measurement.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import java.util.List;

import unnamed.ParcelHelper;

/**
 * Each method maps to one binder transaction; its code is listed in Stub and repeated as a literal
 * in Proxy.
 */
public interface IMeasurementService extends IInterface {
    public abstract void appLaunch(AppMetadata appMetadata);

    public abstract String getAppInstanceId(AppMetadata appMetadata);

    /**
     * The boolean travels after the AppMetadata on the wire.
     */
    public abstract List<UserAttributeParcel> getUserProperties(AppMetadata appMetadata, boolean z);

    public abstract void logEvent(EventParcel eventParcel, AppMetadata appMetadata);

    /**
     * Returns the byte array produced by the service for the event; the proxy reads it back with
     * createByteArray.
     */
    public abstract byte[] logEventAndBundle(EventParcel eventParcel, String str);

    public abstract void logEventAs(EventParcel eventParcel, String str, String str2);

    public abstract List<ConditionalUserPropertyParcel> queryConditionalUserProperties(String str, String str2, AppMetadata appMetadata);

    public abstract List<ConditionalUserPropertyParcel> queryConditionalUserPropertiesAs(String str, String str2, String str3);

    public abstract List<UserAttributeParcel> queryUserProperties(String str, String str2, boolean z, AppMetadata appMetadata);

    public abstract List<UserAttributeParcel> queryUserPropertiesAs(String str, String str2, String str3, boolean z);

    public abstract void resetAnalyticsData(AppMetadata appMetadata);

    public abstract void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata);

    public abstract void setConditionalUserPropertyAs(ConditionalUserPropertyParcel conditionalUserPropertyParcel);

    /**
     * On the wire the long goes first, followed by the three strings in parameter order.
     */
    public abstract void setCurrentScreen(long j, String str, String str2, String str3);

    public abstract void setMeasurementEnabled(AppMetadata appMetadata);

    public abstract void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);

    /**
     * This is the server side: a subclass supplies the sixteen interface methods, and
     * dispatchTransaction calls them with arguments read from incoming parcels.
     */
    public static abstract class Stub extends BaseStub implements IMeasurementService {
        /**
         * These transaction codes are shared by both ends. Proxy passes the same numbers as
         * literals, so any change here must also be made in the matching Proxy method, or calls
         * will reach the wrong case or none at all.
         */
        static final int TRANSACTION_appLaunch = 4;
        static final int TRANSACTION_getAppInstanceId = 11;
        static final int TRANSACTION_getUserProperties = 7;
        static final int TRANSACTION_logEvent = 1;
        static final int TRANSACTION_logEventAndBundle = 9;
        static final int TRANSACTION_logEventAs = 5;
        static final int TRANSACTION_queryConditionalUserProperties = 16;
        static final int TRANSACTION_queryConditionalUserPropertiesAs = 17;
        static final int TRANSACTION_queryUserProperties = 14;
        static final int TRANSACTION_queryUserPropertiesAs = 15;
        static final int TRANSACTION_resetAnalyticsData = 18;
        static final int TRANSACTION_setConditionalUserProperty = 12;
        static final int TRANSACTION_setConditionalUserPropertyAs = 13;
        static final int TRANSACTION_setCurrentScreen = 10;
        static final int TRANSACTION_setMeasurementEnabled = 6;
        static final int TRANSACTION_setUserAttribute = 2;

        /**
         * This is the client side: each method fills a fresh data parcel, sends it under one code
         * and, for non-void methods, reads the result from the reply.
         */
        public static class Proxy extends BaseProxy implements IMeasurementService {
            public Proxy(IBinder iBinder) {
                // This descriptor string must be identical to the one given by Stub's constructor
                // and asInterface, since both ends identify the interface by it.
                super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
            }

            @Override
            public void appLaunch(AppMetadata appMetadata) {
                // The data parcel comes from obtainAndWriteInterfaceToken, and the arguments are
                // appended in the order the matching dispatchTransaction case reads them.
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, appMetadata);
                // Void calls go through transactAndReadExceptionReturnVoid and read no result;
                // code 4 must equal TRANSACTION_appLaunch.
                transactAndReadExceptionReturnVoid(4, data);
            }

            @Override
            public String getAppInstanceId(AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, appMetadata);
                // The reply is read for its string and then recycled here, so it must not be
                // touched after the read.
                Parcel transactAndReadException = transactAndReadException(11, data);
                String readString = transactAndReadException.readString();
                transactAndReadException.recycle();
                return readString;
            }

            @Override
            public List<UserAttributeParcel> getUserProperties(AppMetadata appMetadata, boolean z) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, appMetadata);
                ParcelHelper.writeBoolean(data, z);
                Parcel transactAndReadException = transactAndReadException(7, data);
                // createTypedArrayList rebuilds each element with UserAttributeParcel.CREATOR,
                // mirroring the writeTypedList call in the stub's case for code 7.
                List createTypedArrayList = transactAndReadException.createTypedArrayList(UserAttributeParcel.CREATOR);
                transactAndReadException.recycle();
                return createTypedArrayList;
            }

            @Override
            public void logEvent(EventParcel eventParcel, AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, eventParcel);
                ParcelHelper.writeParcelable(data, appMetadata);
                transactAndReadExceptionReturnVoid(1, data);
            }

            @Override
            public byte[] logEventAndBundle(EventParcel eventParcel, String str) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, eventParcel);
                // The string follows the event, the same order in which the stub reads them for
                // code 9.
                data.writeString(str);
                Parcel transactAndReadException = transactAndReadException(9, data);
                // createByteArray mirrors the stub's writeByteArray, so a null array returned by
                // the service comes back here as null.
                byte[] createByteArray = transactAndReadException.createByteArray();
                transactAndReadException.recycle();
                return createByteArray;
            }

            @Override
            public void logEventAs(EventParcel eventParcel, String str, String str2) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, eventParcel);
                // Both strings follow the event in parameter order.
                data.writeString(str);
                data.writeString(str2);
                transactAndReadExceptionReturnVoid(5, data);
            }

            @Override
            public List<ConditionalUserPropertyParcel> queryConditionalUserProperties(String str, String str2, AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                // Unlike most calls, this one puts the two strings ahead of the AppMetadata.
                data.writeString(str);
                data.writeString(str2);
                ParcelHelper.writeParcelable(data, appMetadata);
                Parcel transactAndReadException = transactAndReadException(16, data);
                List createTypedArrayList = transactAndReadException.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
                transactAndReadException.recycle();
                return createTypedArrayList;
            }

            @Override
            public List<ConditionalUserPropertyParcel> queryConditionalUserPropertiesAs(String str, String str2, String str3) {
                Parcel data = obtainAndWriteInterfaceToken();
                data.writeString(str);
                data.writeString(str2);
                data.writeString(str3);
                Parcel transactAndReadException = transactAndReadException(17, data);
                List createTypedArrayList = transactAndReadException.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
                transactAndReadException.recycle();
                return createTypedArrayList;
            }

            @Override
            public List<UserAttributeParcel> queryUserProperties(String str, String str2, boolean z, AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                // The wire order is string, string, boolean, AppMetadata; the stub's case for code
                // 14 reads the same sequence.
                data.writeString(str);
                data.writeString(str2);
                ParcelHelper.writeBoolean(data, z);
                ParcelHelper.writeParcelable(data, appMetadata);
                Parcel transactAndReadException = transactAndReadException(14, data);
                List createTypedArrayList = transactAndReadException.createTypedArrayList(UserAttributeParcel.CREATOR);
                transactAndReadException.recycle();
                return createTypedArrayList;
            }

            @Override
            public List<UserAttributeParcel> queryUserPropertiesAs(String str, String str2, String str3, boolean z) {
                Parcel data = obtainAndWriteInterfaceToken();
                // The three strings precede the boolean, matching the read order for code 15.
                data.writeString(str);
                data.writeString(str2);
                data.writeString(str3);
                ParcelHelper.writeBoolean(data, z);
                Parcel transactAndReadException = transactAndReadException(15, data);
                List createTypedArrayList = transactAndReadException.createTypedArrayList(UserAttributeParcel.CREATOR);
                transactAndReadException.recycle();
                return createTypedArrayList;
            }

            @Override
            public void resetAnalyticsData(AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, appMetadata);
                transactAndReadExceptionReturnVoid(18, data);
            }

            @Override
            public void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, conditionalUserPropertyParcel);
                ParcelHelper.writeParcelable(data, appMetadata);
                transactAndReadExceptionReturnVoid(12, data);
            }

            @Override
            public void setConditionalUserPropertyAs(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
                // Only the property is sent; this call has no AppMetadata argument.
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, conditionalUserPropertyParcel);
                transactAndReadExceptionReturnVoid(13, data);
            }

            @Override
            public void setCurrentScreen(long j, String str, String str2, String str3) {
                Parcel data = obtainAndWriteInterfaceToken();
                // The long is written before the strings, and the stub reads it first for code 10.
                data.writeLong(j);
                data.writeString(str);
                data.writeString(str2);
                data.writeString(str3);
                transactAndReadExceptionReturnVoid(10, data);
            }

            @Override
            public void setMeasurementEnabled(AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, appMetadata);
                transactAndReadExceptionReturnVoid(6, data);
            }

            @Override
            public void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) {
                Parcel data = obtainAndWriteInterfaceToken();
                ParcelHelper.writeParcelable(data, userAttributeParcel);
                ParcelHelper.writeParcelable(data, appMetadata);
                transactAndReadExceptionReturnVoid(2, data);
            }
        }

        /**
         * Passes the same descriptor that asInterface and Proxy use.
         */
        public Stub() {
            super("com.google.android.gms.measurement.internal.IMeasurementService");
        }

        /**
         * Gives callers an IMeasurementService for a binder: the local object when one is attached
         * in this process, otherwise a Proxy that marshals every call.
         */
        public static IMeasurementService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            // The instanceof check ensures that a local interface is returned directly only if it
            // really implements this contract; anything else is wrapped in a Proxy.
            return queryLocalInterface instanceof IMeasurementService ? (IMeasurementService) queryLocalInterface : new Proxy(iBinder);
        }

        /** Unmarshals the call for a transaction code and writes its reply; unknown codes yield false. */
        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Each case reads its arguments in exactly the order the matching Proxy method wrote
            // them. This relies on Java evaluating call arguments left to right, so the nested
            // reads inside one call happen in parameter order.
            switch (code) {
                case TRANSACTION_logEvent:
                    // Reads the event and then the AppMetadata, the order in which Proxy.logEvent
                    // writes them.
                    logEvent(ParcelHelper.readParcelable(data, EventParcel.CREATOR), ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    break;
                case TRANSACTION_setUserAttribute:
                    setUserAttribute(ParcelHelper.readParcelable(data, UserAttributeParcel.CREATOR), ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    break;
                case TRANSACTION_appLaunch:
                    appLaunch(ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    break;
                case TRANSACTION_logEventAs:
                    // The first readString fills the first string parameter and the second
                    // readString fills the second.
                    logEventAs(ParcelHelper.readParcelable(data, EventParcel.CREATOR), data.readString(), data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_setMeasurementEnabled:
                    setMeasurementEnabled(ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    break;
                case TRANSACTION_getUserProperties: {
                    // The AppMetadata is read before the boolean, mirroring
                    // Proxy.getUserProperties.
                    List<UserAttributeParcel> userProperties = getUserProperties(ParcelHelper.readParcelable(data, AppMetadata.CREATOR), ParcelHelper.readBoolean(data));
                    // The no-exception marker is written before the result, so a reader that
                    // checks for an exception first finds the list right after it.
                    reply.writeNoException();
                    // writeTypedList writes the size and then each element, writing a null list as
                    // -1; the proxy's createTypedArrayList reverses this.
                    reply.writeTypedList(userProperties);
                    break;
                }
                case TRANSACTION_logEventAndBundle: {
                    // The event is read first and then the string, matching
                    // Proxy.logEventAndBundle.
                    byte[] bundleBytes = logEventAndBundle(ParcelHelper.readParcelable(data, EventParcel.CREATOR), data.readString());
                    reply.writeNoException();
                    reply.writeByteArray(bundleBytes);
                    break;
                }
                case TRANSACTION_setCurrentScreen:
                    // Left-to-right evaluation reads the long before the three strings, as
                    // Proxy.setCurrentScreen wrote them.
                    setCurrentScreen(data.readLong(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_getAppInstanceId: {
                    String appInstanceId = getAppInstanceId(ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    // A null id is written as a null string, and the proxy's readString returns it
                    // as null.
                    reply.writeString(appInstanceId);
                    break;
                }
                case TRANSACTION_setConditionalUserProperty:
                    // Each parcel is read with its own CREATOR, property first, in the order the
                    // proxy wrote them.
                    setConditionalUserProperty(ParcelHelper.readParcelable(data, ConditionalUserPropertyParcel.CREATOR), ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    break;
                case TRANSACTION_setConditionalUserPropertyAs:
                    setConditionalUserPropertyAs(ParcelHelper.readParcelable(data, ConditionalUserPropertyParcel.CREATOR));
                    reply.writeNoException();
                    break;
                case TRANSACTION_queryUserProperties: {
                    // Reads string, string, boolean, AppMetadata; reordering these reads would
                    // hand the bytes of one argument to another.
                    List<UserAttributeParcel> list = queryUserProperties(data.readString(), data.readString(), ParcelHelper.readBoolean(data), ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
                case TRANSACTION_queryUserPropertiesAs: {
                    // All three strings are read before the boolean.
                    List<UserAttributeParcel> list = queryUserPropertiesAs(data.readString(), data.readString(), data.readString(), ParcelHelper.readBoolean(data));
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
                case TRANSACTION_queryConditionalUserProperties: {
                    // The strings are read ahead of the AppMetadata here, unlike the calls that
                    // lead with the metadata.
                    List<ConditionalUserPropertyParcel> list = queryConditionalUserProperties(data.readString(), data.readString(), ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
                case TRANSACTION_queryConditionalUserPropertiesAs: {
                    List<ConditionalUserPropertyParcel> list = queryConditionalUserPropertiesAs(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
                case TRANSACTION_resetAnalyticsData:
                    // The reset call carries only AppMetadata, and nothing follows the marker in
                    // its reply.
                    resetAnalyticsData(ParcelHelper.readParcelable(data, AppMetadata.CREATOR));
                    reply.writeNoException();
                    break;
                default:
                    return false;
            }
            // Every handled case leaves the switch through its break and reaches this point.
            return true;
        }
    }
}
