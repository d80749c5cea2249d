/*
 * Defines a one-method Binder callback that delivers a MediaStatsCollection from one process to
 * another. The Proxy side writes the interface token and the collection through ParcelCodecs and
 * transacts. The Stub side rebuilds the collection with MediaStatsCollection.CREATOR and passes it
 * to onStatsConnectionDelivered, which a subclass implements. asInterface chooses a local object
 * or a Proxy for a given binder.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

public interface IMediaStatsListener
extends IInterface {
    public void onStatsConnectionDelivered(MediaStatsCollection collection);

    public static abstract class Stub
    extends BaseStub
    implements IMediaStatsListener {
        static final int TRANSACTION_onStatsConnectionDelivered = 1;

        public Stub() {
            super("com.google.android.ims.webrtc.ipc.IMediaStatsListener");
        }

        /**
         * A null binder gives null. A same-process object found under the descriptor is returned
         * as is, and any other binder is wrapped in a Proxy.
         */
        public static IMediaStatsListener asInterface(IBinder iBinder) {
            Proxy proxy;
            IMediaStatsListener iMediaStatsListener;
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.ims.webrtc.ipc.IMediaStatsListener");
            if (iInterface instanceof IMediaStatsListener) {
                iMediaStatsListener = (IMediaStatsListener)iInterface;
                proxy = null;
            } else {
                iMediaStatsListener = null;
                proxy = new Proxy(iBinder);
            }
            if (iMediaStatsListener != null) {
                return iMediaStatsListener;
            }
            return proxy;
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                default: {
                    return false;
                }
                // The only code falls out of the switch into the tail below. Any other code takes
                // default and returns false.
                case TRANSACTION_onStatsConnectionDelivered: 
            }
            this.onStatsConnectionDelivered(ParcelCodecs.createParcelable(data, MediaStatsCollection.CREATOR));
            reply.writeNoException();
            return true;
        }

        public static class Proxy
        extends BaseProxy
        implements IMediaStatsListener {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.ims.webrtc.ipc.IMediaStatsListener");
            }

            @Override
            public void onStatsConnectionDelivered(MediaStatsCollection mediaStatsCollection) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                // The Stub reads this back with ParcelCodecs.createParcelable, so the write and
                // the read must stay paired through the same codec, right after the token.
                ParcelCodecs.writeParcelable(parcel, mediaStatsCollection);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_onStatsConnectionDelivered, parcel);
            }
        }
    }
}
