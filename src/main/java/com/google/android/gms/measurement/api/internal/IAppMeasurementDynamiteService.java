/*
 * Defines a Binder interface for a measurement service, with a client-side Proxy and a server-side
 * Stub, so that calls made in one process reach an implementation in another. A caller gets an
 * implementation from Stub.asInterface. It returns the local object when the binder's lookup
 * yields one, and otherwise wraps the binder in a new Proxy. Proxy writes each call's arguments
 * into a parcel in a fixed order and sends them under a numeric code. Stub.dispatchTransaction
 * reads the arguments back in the same order and invokes the matching method on a concrete
 * subclass. Every method returns void, so data comes back only through receiver binders passed as
 * arguments.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

import unnamed.ParcelHelper;

/**
 * Both sides share this method set: a Stub subclass implements it on the serving side, and Proxy
 * implements it on the calling side by turning each call into a transaction. The server's reply
 * carries only the no-exception marker. Calls that fetch data, such as getAppInstanceId, therefore
 * take an IBundleReceiver that the implementation can call back.
 */
public interface IAppMeasurementDynamiteService extends IInterface {
    /**
     * Server-side base. A concrete subclass supplies the forty interface methods, and this class
     * maps incoming codes onto them. The descriptor string appears as a literal in this class's
     * constructor, in Proxy's constructor and in asInterface. Renaming it means editing all three
     * together.
     */
    public static abstract class Stub extends BaseStub implements IAppMeasurementDynamiteService {
        /**
         * One code per method, running from 1 to 40 with no gaps or repeats. Proxy and
         * dispatchTransaction write these numbers as literals rather than naming the constants. A
         * change to a code must therefore be made in the constant, in the Proxy method and in the
         * case label together. If client and server disagree on a code, the server runs a
         * different method, or returns false from the default branch when no case matches.
         */
        static final int TRANSACTION_beginAdUnitExposure = 23;
        static final int TRANSACTION_clearConditionalUserProperty = 9;
        static final int TRANSACTION_endAdUnitExposure = 24;
        static final int TRANSACTION_generateEventId = 22;
        static final int TRANSACTION_getAppInstanceId = 20;
        static final int TRANSACTION_getCachedAppInstanceId = 19;
        static final int TRANSACTION_getConditionalUserProperties = 10;
        static final int TRANSACTION_getCurrentScreenClass = 17;
        static final int TRANSACTION_getCurrentScreenName = 16;
        static final int TRANSACTION_getGmpAppId = 21;
        static final int TRANSACTION_getMaxUserProperties = 6;
        static final int TRANSACTION_getTestFlag = 38;
        static final int TRANSACTION_getUserProperties = 5;
        static final int TRANSACTION_initForTests = 37;
        static final int TRANSACTION_initialize = 1;
        static final int TRANSACTION_isDataCollectionEnabled = 40;
        static final int TRANSACTION_logEvent = 2;
        static final int TRANSACTION_logEventAndBundle = 3;
        static final int TRANSACTION_logHealthData = 33;
        static final int TRANSACTION_onActivityCreated = 27;
        static final int TRANSACTION_onActivityDestroyed = 28;
        static final int TRANSACTION_onActivityPaused = 29;
        static final int TRANSACTION_onActivityResumed = 30;
        static final int TRANSACTION_onActivitySaveInstanceState = 31;
        static final int TRANSACTION_onActivityStarted = 25;
        static final int TRANSACTION_onActivityStopped = 26;
        static final int TRANSACTION_performAction = 32;
        static final int TRANSACTION_registerOnMeasurementEventListener = 35;
        static final int TRANSACTION_resetAnalyticsData = 12;
        static final int TRANSACTION_setConditionalUserProperty = 8;
        static final int TRANSACTION_setCurrentScreen = 15;
        static final int TRANSACTION_setDataCollectionEnabled = 39;
        static final int TRANSACTION_setEventInterceptor = 34;
        static final int TRANSACTION_setInstanceIdProvider = 18;
        static final int TRANSACTION_setMeasurementEnabled = 11;
        static final int TRANSACTION_setMinimumSessionDuration = 13;
        static final int TRANSACTION_setSessionTimeoutDuration = 14;
        static final int TRANSACTION_setUserId = 7;
        static final int TRANSACTION_setUserProperty = 4;
        static final int TRANSACTION_unregisterOnMeasurementEventListener = 36;

        /**
         * Client-side implementation over a remote IBinder. Every method follows the same three
         * steps. It takes a parcel from obtainAndWriteInterfaceToken, appends the arguments in the
         * order they are declared, and passes the method's code and the parcel to
         * transactAndReadExceptionReturnVoid. Nothing else is read back, which fits the void
         * signatures.
         */
        public static class Proxy extends BaseProxy implements IAppMeasurementDynamiteService {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
            }

            /**
             * Writes a string then a long. Case 23 reads readString then readLong, so swapping
             * these two writes would make the server read one field's data as the other.
             */
            @Override
            public void beginAdUnitExposure(String adUnitId, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(adUnitId);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                // 23 equals TRANSACTION_beginAdUnitExposure and is what selects case 23 in
                // dispatchTransaction.
                transactAndReadExceptionReturnVoid(23, obtainAndWriteInterfaceToken);
            }

            @Override
            public void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                obtainAndWriteInterfaceToken.writeString(name);
                // The bundle is written with ParcelHelper.writeTypedObject, and case 9 reads it
                // back with ParcelHelper.readTypedObject and Bundle.CREATOR. Keep the two helpers
                // paired rather than switching to a different Parcel bundle method on only one
                // side.
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, bundle);
                transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken);
            }

            @Override
            public void endAdUnitExposure(String adUnitId, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(adUnitId);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(24, obtainAndWriteInterfaceToken);
            }

            /**
             * The receiver is written as a strong binder. The server recovers it with
             * readStrongBinder and IBundleReceiver.Stub.asInterface, which gives the
             * implementation an object it can call back into.
             */
            @Override
            public void generateEventId(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(22, obtainAndWriteInterfaceToken);
            }

            /**
             * Same wire shape as getCachedAppInstanceId (code 19) and getGmpAppId (code 21): one
             * receiver binder. Only the code tells these calls apart, so a wrong literal would
             * still be read without error on the server.
             */
            @Override
            public void getAppInstanceId(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(20, obtainAndWriteInterfaceToken);
            }

            @Override
            public void getCachedAppInstanceId(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(19, obtainAndWriteInterfaceToken);
            }

            @Override
            public void getConditionalUserProperties(String origin, String name, IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                obtainAndWriteInterfaceToken.writeString(name);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken);
            }

            /**
             * getCurrentScreenClass (17) and getCurrentScreenName (16) send identical payloads, so
             * the code alone picks which one the server answers.
             */
            @Override
            public void getCurrentScreenClass(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(17, obtainAndWriteInterfaceToken);
            }

            @Override
            public void getCurrentScreenName(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(16, obtainAndWriteInterfaceToken);
            }

            @Override
            public void getGmpAppId(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(21, obtainAndWriteInterfaceToken);
            }

            /**
             * Sends the origin string first and the receiver second, the order in which case 6
             * reads them.
             */
            @Override
            public void getMaxUserProperties(String origin, IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken);
            }

            /**
             * Here the receiver is written before the int, and case 38 reads the binder first and
             * then readInt to match.
             */
            @Override
            public void getTestFlag(IBundleReceiver iBundleReceiver, int i) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                obtainAndWriteInterfaceToken.writeInt(i);
                transactAndReadExceptionReturnVoid(38, obtainAndWriteInterfaceToken);
            }

            /**
             * Worked trace: getUserProperties("o", "n", true, r) appends "o", "n", the boolean
             * through ParcelHelper.writeBoolean, then r's binder. Case 5 reads two strings,
             * ParcelHelper.readBoolean and a strong binder, and rebuilds the same four arguments.
             */
            @Override
            public void getUserProperties(String origin, String name, boolean flag, IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                obtainAndWriteInterfaceToken.writeString(name);
                ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, flag);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken);
            }

            /**
             * The map goes through Parcel.writeMap, and case 37 reads it with
             * ParcelHelper.readHashMap. The server therefore gets whatever map that helper builds,
             * not necessarily the caller's Map class. Keys and values must be types
             * Parcel.writeValue supports, or writeMap throws before anything is sent.
             */
            @Override
            public void initForTests(Map map) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeMap(map);
                transactAndReadExceptionReturnVoid(37, obtainAndWriteInterfaceToken);
            }

            /**
             * Order on the wire: the wrapper binder, then the typed InitializationParams, then the
             * long. Case 1 rebuilds the params with InitializationParams.CREATOR, so that creator
             * must read exactly what writeTypedObject produced here.
             */
            @Override
            public void initialize(IObjectWrapper iObjectWrapper, InitializationParams initializationParams, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, initializationParams);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
            }

            @Override
            public void isDataCollectionEnabled(IBundleReceiver iBundleReceiver) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                transactAndReadExceptionReturnVoid(40, obtainAndWriteInterfaceToken);
            }

            /**
             * Six values in order: two strings, a typed bundle, two booleans and a long. The
             * booleans flag and secondFlag sit next to each other and have the same type. Swapping
             * them on either side would raise no error, but would silently exchange their
             * meanings.
             */
            @Override
            public void logEvent(String origin, String name, Bundle bundle, boolean flag, boolean secondFlag, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                obtainAndWriteInterfaceToken.writeString(name);
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, bundle);
                ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, flag);
                ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, secondFlag);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
            }

            /**
             * Like logEvent, except that a receiver binder sits between the bundle and the long,
             * and there are no booleans. Case 3 reads in exactly this order.
             */
            @Override
            public void logEventAndBundle(String origin, String name, Bundle bundle, IBundleReceiver iBundleReceiver, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                obtainAndWriteInterfaceToken.writeString(name);
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, bundle);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
            }

            /**
             * The three IObjectWrapper binders follow the int and the string and are told apart
             * only by position. Case 33 reads three strong binders in the same order, so the first
             * write becomes the server's iObjectWrapper, the second becomes secondWrapper, and so
             * on.
             */
            @Override
            public void logHealthData(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeInt(i);
                obtainAndWriteInterfaceToken.writeString(str);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, secondWrapper);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, thirdWrapper);
                transactAndReadExceptionReturnVoid(33, obtainAndWriteInterfaceToken);
            }

            /**
             * Most onActivity calls send a wrapper binder and a long. This one inserts a typed
             * bundle between them, and case 27 reads the bundle in that middle position.
             */
            @Override
            public void onActivityCreated(IObjectWrapper iObjectWrapper, Bundle bundle, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, bundle);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(27, obtainAndWriteInterfaceToken);
            }

            @Override
            public void onActivityDestroyed(IObjectWrapper iObjectWrapper, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(28, obtainAndWriteInterfaceToken);
            }

            @Override
            public void onActivityPaused(IObjectWrapper iObjectWrapper, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(29, obtainAndWriteInterfaceToken);
            }

            @Override
            public void onActivityResumed(IObjectWrapper iObjectWrapper, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(30, obtainAndWriteInterfaceToken);
            }

            /**
             * Two binders then a long. Case 31 reads the wrapper first and the receiver second, so
             * both sides must keep them in this order.
             */
            @Override
            public void onActivitySaveInstanceState(IObjectWrapper iObjectWrapper, IBundleReceiver iBundleReceiver, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(31, obtainAndWriteInterfaceToken);
            }

            @Override
            public void onActivityStarted(IObjectWrapper iObjectWrapper, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(25, obtainAndWriteInterfaceToken);
            }

            @Override
            public void onActivityStopped(IObjectWrapper iObjectWrapper, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(26, obtainAndWriteInterfaceToken);
            }

            /**
             * The typed bundle comes first, then the receiver binder, then the long, mirrored by
             * case 32.
             */
            @Override
            public void performAction(Bundle bundle, IBundleReceiver iBundleReceiver, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, bundle);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iBundleReceiver);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(32, obtainAndWriteInterfaceToken);
            }

            /**
             * registerOnMeasurementEventListener (35), unregisterOnMeasurementEventListener (36)
             * and setEventInterceptor (34) each send a single IEventHandlerProxy binder. Only the
             * code distinguishes them.
             */
            @Override
            public void registerOnMeasurementEventListener(IEventHandlerProxy iEventHandlerProxy) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iEventHandlerProxy);
                transactAndReadExceptionReturnVoid(35, obtainAndWriteInterfaceToken);
            }

            /**
             * resetAnalyticsData (12), setMinimumSessionDuration (13) and
             * setSessionTimeoutDuration (14) each carry exactly one long. A wrong code among these
             * would read cleanly on the server and apply the value to a different setting.
             */
            @Override
            public void resetAnalyticsData(long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken);
            }

            @Override
            public void setConditionalUserProperty(Bundle bundle, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeTypedObject(obtainAndWriteInterfaceToken, bundle);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken);
            }

            @Override
            public void setCurrentScreen(IObjectWrapper iObjectWrapper, String screenName, String screenClass, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                obtainAndWriteInterfaceToken.writeString(screenName);
                obtainAndWriteInterfaceToken.writeString(screenClass);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(15, obtainAndWriteInterfaceToken);
            }

            /**
             * Only a boolean is sent, whereas setMeasurementEnabled (code 11) sends a boolean
             * followed by a long. The two readers differ accordingly.
             */
            @Override
            public void setDataCollectionEnabled(boolean enabled) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, enabled);
                transactAndReadExceptionReturnVoid(39, obtainAndWriteInterfaceToken);
            }

            @Override
            public void setEventInterceptor(IEventHandlerProxy iEventHandlerProxy) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iEventHandlerProxy);
                transactAndReadExceptionReturnVoid(34, obtainAndWriteInterfaceToken);
            }

            /**
             * The provider crosses as a binder, and case 18 rebuilds it with
             * IStringProvider.Stub.asInterface rather than IBundleReceiver's.
             */
            @Override
            public void setInstanceIdProvider(IStringProvider iStringProvider) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iStringProvider);
                transactAndReadExceptionReturnVoid(18, obtainAndWriteInterfaceToken);
            }

            @Override
            public void setMeasurementEnabled(boolean enabled, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, enabled);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(11, obtainAndWriteInterfaceToken);
            }

            @Override
            public void setMinimumSessionDuration(long duration) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeLong(duration);
                transactAndReadExceptionReturnVoid(13, obtainAndWriteInterfaceToken);
            }

            @Override
            public void setSessionTimeoutDuration(long duration) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeLong(duration);
                transactAndReadExceptionReturnVoid(14, obtainAndWriteInterfaceToken);
            }

            /**
             * Writes the user id string and then the long, which case 7 reads as readString then
             * readLong.
             */
            @Override
            public void setUserId(String userId, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(userId);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
            }

            /**
             * The property value travels as an IObjectWrapper binder, placed between the two
             * strings and the boolean. Case 4 reads the strings, the binder, the boolean and the
             * long in this order.
             */
            @Override
            public void setUserProperty(String origin, String name, IObjectWrapper iObjectWrapper, boolean flag, long timestamp) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeString(origin);
                obtainAndWriteInterfaceToken.writeString(name);
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
                ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, flag);
                obtainAndWriteInterfaceToken.writeLong(timestamp);
                transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken);
            }

            @Override
            public void unregisterOnMeasurementEventListener(IEventHandlerProxy iEventHandlerProxy) {
                Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iEventHandlerProxy);
                transactAndReadExceptionReturnVoid(36, obtainAndWriteInterfaceToken);
            }
        }

        public Stub() {
            super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        }

        /**
         * Returns null for a null binder. Otherwise it asks the binder for a local interface under
         * the descriptor. If that lookup yields an IAppMeasurementDynamiteService, the object is
         * returned directly and calls skip parceling. In every other case a new Proxy is created,
         * so repeated calls on the same binder produce separate Proxy objects.
         */
        public static IAppMeasurementDynamiteService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
            // instanceof is false for null, so a binder whose lookup returns nothing falls to the
            // Proxy branch.
            return queryLocalInterface instanceof IAppMeasurementDynamiteService ? (IAppMeasurementDynamiteService) queryLocalInterface : new Proxy(iBinder);
        }

        /**
         * For a known code, reads the arguments, calls the subclass method, writes the
         * no-exception marker into reply and returns true. Unknown codes return false without
         * writing to reply. Arguments are read inline within each call expression. Java evaluates
         * method arguments left to right, which is what makes the read order match Proxy's write
         * order.
         */
        @Override
        protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
            switch (code) {
                case 1:
                    // Case 1 reads a strong binder as the wrapper, then the typed params, then the
                    // long. This mirrors Proxy.initialize.
                    initialize(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ParcelHelper.readTypedObject(parcel, InitializationParams.CREATOR), parcel.readLong());
                    break;
                case 2:
                    // The two readBoolean calls run left to right: the first value becomes flag
                    // and the second becomes secondFlag, matching the two writes in
                    // Proxy.logEvent.
                    logEvent(parcel.readString(), parcel.readString(), ParcelHelper.readTypedObject(parcel, Bundle.CREATOR), ParcelHelper.readBoolean(parcel), ParcelHelper.readBoolean(parcel), parcel.readLong());
                    break;
                case 3:
                    logEventAndBundle(parcel.readString(), parcel.readString(), ParcelHelper.readTypedObject(parcel, Bundle.CREATOR), IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 4:
                    setUserProperty(parcel.readString(), parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ParcelHelper.readBoolean(parcel), parcel.readLong());
                    break;
                case 5:
                    // The boolean is read before the receiver binder here, because
                    // Proxy.getUserProperties writes it before the binder.
                    getUserProperties(parcel.readString(), parcel.readString(), ParcelHelper.readBoolean(parcel), IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 6:
                    getMaxUserProperties(parcel.readString(), IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 7:
                    setUserId(parcel.readString(), parcel.readLong());
                    break;
                case 8:
                    setConditionalUserProperty(ParcelHelper.readTypedObject(parcel, Bundle.CREATOR), parcel.readLong());
                    break;
                case 9:
                    clearConditionalUserProperty(parcel.readString(), parcel.readString(), ParcelHelper.readTypedObject(parcel, Bundle.CREATOR));
                    break;
                case 10:
                    getConditionalUserProperties(parcel.readString(), parcel.readString(), IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 11:
                    setMeasurementEnabled(ParcelHelper.readBoolean(parcel), parcel.readLong());
                    break;
                case 12:
                    resetAnalyticsData(parcel.readLong());
                    break;
                case 13:
                    setMinimumSessionDuration(parcel.readLong());
                    break;
                case 14:
                    setSessionTimeoutDuration(parcel.readLong());
                    break;
                case 15:
                    setCurrentScreen(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString(), parcel.readLong());
                    break;
                case 16:
                    getCurrentScreenName(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 17:
                    getCurrentScreenClass(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 18:
                    setInstanceIdProvider(IStringProvider.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 19:
                    getCachedAppInstanceId(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 20:
                    getAppInstanceId(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 21:
                    getGmpAppId(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 22:
                    generateEventId(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 23:
                    beginAdUnitExposure(parcel.readString(), parcel.readLong());
                    break;
                case 24:
                    endAdUnitExposure(parcel.readString(), parcel.readLong());
                    break;
                case 25:
                    onActivityStarted(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 26:
                    onActivityStopped(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 27:
                    onActivityCreated(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ParcelHelper.readTypedObject(parcel, Bundle.CREATOR), parcel.readLong());
                    break;
                case 28:
                    onActivityDestroyed(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 29:
                    onActivityPaused(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 30:
                    onActivityResumed(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 31:
                    // Two readStrongBinder calls in one expression. The first binder becomes the
                    // IObjectWrapper and the second becomes the IBundleReceiver.
                    onActivitySaveInstanceState(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 32:
                    performAction(ParcelHelper.readTypedObject(parcel, Bundle.CREATOR), IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                    break;
                case 33:
                    // readInt and readString come first, then three readStrongBinder calls whose
                    // left-to-right order assigns the wrappers in the same sequence
                    // Proxy.logHealthData wrote them.
                    logHealthData(parcel.readInt(), parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 34:
                    setEventInterceptor(IEventHandlerProxy.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 35:
                    registerOnMeasurementEventListener(IEventHandlerProxy.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 36:
                    unregisterOnMeasurementEventListener(IEventHandlerProxy.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                case 37:
                    // Paired with Parcel.writeMap in Proxy.initForTests. Changing either side
                    // alone would break decoding of test maps.
                    initForTests(ParcelHelper.readHashMap(parcel));
                    break;
                case 38:
                    getTestFlag(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                    break;
                case 39:
                    setDataCollectionEnabled(ParcelHelper.readBoolean(parcel));
                    break;
                case 40:
                    isDataCollectionEnabled(IBundleReceiver.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                // An unrecognized code returns false here, before writeNoException, so reply stays
                // untouched.
                default:
                    return false;
            }
            // Reached only after a case's method has returned normally. If that method throws,
            // this line is skipped and the exception leaves dispatchTransaction.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Shares its wire shape, a string and a long, with endAdUnitExposure, which uses code 24 where
     * this call uses 23.
     */
    void beginAdUnitExposure(String adUnitId, long timestamp);

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    void endAdUnitExposure(String adUnitId, long timestamp);

    /**
     * Sends only a receiver. Any generated value can reach the caller only through that receiver.
     */
    void generateEventId(IBundleReceiver iBundleReceiver);

    void getAppInstanceId(IBundleReceiver iBundleReceiver);

    void getCachedAppInstanceId(IBundleReceiver iBundleReceiver);

    void getConditionalUserProperties(String origin, String name, IBundleReceiver iBundleReceiver);

    void getCurrentScreenClass(IBundleReceiver iBundleReceiver);

    void getCurrentScreenName(IBundleReceiver iBundleReceiver);

    void getGmpAppId(IBundleReceiver iBundleReceiver);

    void getMaxUserProperties(String origin, IBundleReceiver iBundleReceiver);

    void getTestFlag(IBundleReceiver iBundleReceiver, int i);

    void getUserProperties(String origin, String name, boolean flag, IBundleReceiver iBundleReceiver);

    /**
     * Proxy sends the map with Parcel.writeMap, so its contents are limited to types
     * Parcel.writeValue can write.
     */
    void initForTests(Map map);

    /**
     * Carries code 1. Nothing in this interface or in dispatchTransaction requires it to be called
     * before the other methods.
     */
    void initialize(IObjectWrapper iObjectWrapper, InitializationParams initializationParams, long timestamp);

    void isDataCollectionEnabled(IBundleReceiver iBundleReceiver);

    /**
     * The two boolean parameters are told apart only by position, both in the parcel and in this
     * signature.
     */
    void logEvent(String origin, String name, Bundle bundle, boolean flag, boolean secondFlag, long timestamp);

    void logEventAndBundle(String origin, String name, Bundle bundle, IBundleReceiver iBundleReceiver, long timestamp);

    /**
     * Three wrapper arguments of the same type, which must keep their order on both sides of the
     * transaction.
     */
    void logHealthData(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper);

    void onActivityCreated(IObjectWrapper iObjectWrapper, Bundle bundle, long timestamp);

    void onActivityDestroyed(IObjectWrapper iObjectWrapper, long timestamp);

    void onActivityPaused(IObjectWrapper iObjectWrapper, long timestamp);

    void onActivityResumed(IObjectWrapper iObjectWrapper, long timestamp);

    void onActivitySaveInstanceState(IObjectWrapper iObjectWrapper, IBundleReceiver iBundleReceiver, long timestamp);

    void onActivityStarted(IObjectWrapper iObjectWrapper, long timestamp);

    void onActivityStopped(IObjectWrapper iObjectWrapper, long timestamp);

    void performAction(Bundle bundle, IBundleReceiver iBundleReceiver, long timestamp);

    /**
     * Pairs with unregisterOnMeasurementEventListener. Both carry a single binder, so they differ
     * on the wire only by code.
     */
    void registerOnMeasurementEventListener(IEventHandlerProxy iEventHandlerProxy);

    void resetAnalyticsData(long timestamp);

    void setConditionalUserProperty(Bundle bundle, long timestamp);

    void setCurrentScreen(IObjectWrapper iObjectWrapper, String screenName, String screenClass, long timestamp);

    /**
     * Takes no long, unlike setMeasurementEnabled, and the Proxy and Stub for code 39 handle just
     * the boolean.
     */
    void setDataCollectionEnabled(boolean enabled);

    void setEventInterceptor(IEventHandlerProxy iEventHandlerProxy);

    void setInstanceIdProvider(IStringProvider iStringProvider);

    void setMeasurementEnabled(boolean enabled, long timestamp);

    /**
     * Sends one long. setSessionTimeoutDuration has the same shape, so only codes 13 and 14
     * distinguish them.
     */
    void setMinimumSessionDuration(long duration);

    void setSessionTimeoutDuration(long duration);

    void setUserId(String userId, long timestamp);

    void setUserProperty(String origin, String name, IObjectWrapper iObjectWrapper, boolean flag, long timestamp);

    /**
     * Uses code 36. The binder sent here is rebuilt with IEventHandlerProxy.Stub.asInterface on
     * the server, as for registration.
     */
    void unregisterOnMeasurementEventListener(IEventHandlerProxy iEventHandlerProxy);
}
