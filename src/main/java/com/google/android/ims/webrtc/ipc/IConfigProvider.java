/*
 * Defines a Binder interface through which one process asks another for three integers: a
 * candidate network policy and a minimum and a maximum audio bitrate. The serving side subclasses
 * Stub and implements the three getters. Stub's dispatchTransaction maps each incoming code to a
 * getter and writes its int into the reply. Proxy is the calling side: each getter writes the
 * interface token, transacts with its code, reads one int and recycles the reply. asInterface
 * chooses between a local object and a Proxy for a given IBinder.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

public interface IConfigProvider
extends IInterface {
    public int getCandidateNetworkPolicy();

    public int getAudioMinBitratebps();

    public int getAudioMaxBitratebps();

    public static abstract class Stub
    extends BaseStub
    implements IConfigProvider {
        /**
         * These codes are shared by Proxy and Stub. The caller sends one and the receiver switches
         * on it, so each method must keep the same number on both ends.
         */
        static final int TRANSACTION_getCandidateNetworkPolicy = 1;
        static final int TRANSACTION_getAudioMinBitratebps = 2;
        static final int TRANSACTION_getAudioMaxBitratebps = 3;

        public Stub() {
            super("com.google.android.ims.webrtc.ipc.IConfigProvider");
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds an IConfigProvider in this
         * process under the same descriptor string, that object is returned directly and calls
         * skip parceling. Otherwise the binder is wrapped in a new Proxy, so the descriptor must
         * be identical in Stub, Proxy and here.
         */
        public static IConfigProvider asInterface(IBinder iBinder) {
            Proxy proxy;
            IConfigProvider iConfigProvider;
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.ims.webrtc.ipc.IConfigProvider");
            if (iInterface instanceof IConfigProvider) {
                iConfigProvider = (IConfigProvider)iInterface;
                proxy = null;
            } else {
                iConfigProvider = null;
                proxy = new Proxy(iBinder);
            }
            if (iConfigProvider != null) {
                return iConfigProvider;
            }
            return proxy;
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            int value;
            switch (code) {
                default: {
                    return false;
                }
                case TRANSACTION_getCandidateNetworkPolicy: {
                    value = this.getCandidateNetworkPolicy();
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                }
                case TRANSACTION_getAudioMinBitratebps: {
                    value = this.getAudioMinBitratebps();
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                }
                // The last code has no block of its own: it leaves the switch and runs the shared
                // tail below. Any unknown code takes default and returns false without writing a
                // reply.
                case TRANSACTION_getAudioMaxBitratebps: 
            }
            value = this.getAudioMaxBitratebps();
            reply.writeNoException();
            reply.writeInt(value);
            return true;
        }

        public static class Proxy
        extends BaseProxy
        implements IConfigProvider {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.ims.webrtc.ipc.IConfigProvider");
            }

            @Override
            public int getCandidateNetworkPolicy() {
                // The reply that transactAndReadException hands back is read for the single int
                // the Stub wrote after writeNoException, then recycled before the value is
                // returned.
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_getCandidateNetworkPolicy, parcel);
                int value = parcel.readInt();
                parcel.recycle();
                return value;
            }

            @Override
            public int getAudioMinBitratebps() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_getAudioMinBitratebps, parcel);
                int value = parcel.readInt();
                parcel.recycle();
                return value;
            }

            @Override
            public int getAudioMaxBitratebps() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_getAudioMaxBitratebps, parcel);
                int value = parcel.readInt();
                parcel.recycle();
                return value;
            }
        }
    }
}
