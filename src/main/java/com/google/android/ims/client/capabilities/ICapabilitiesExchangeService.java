/*
 * Lets a client register or unregister a CapabilitiesListenerInternal and ask for the capabilities
 * of one tel URI or of an array of them. Every call also carries a Bundle of dialer info. A client
 * gets a Proxy from Stub.asInterface. The Proxy writes the arguments, and Stub.dispatchTransaction
 * reads them back in the same order, calls the implementation and writes back a boolean or an int.
 * Register and unregister share one wire layout and differ only in their transaction code.
 */
package com.google.android.ims.client.capabilities;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

/** Binder interface for capability exchange: results reach the registered listeners only. */
public interface ICapabilitiesExchangeService extends IInterface {
	boolean registerCapabilitiesListener(CapabilitiesListenerInternal listener, Bundle dialerInfo) throws RemoteException;

	boolean unregisterCapabilitiesListener(CapabilitiesListenerInternal listener, Bundle dialerInfo) throws RemoteException;

	int requestCapabilities(String telUri, Bundle dialerInfo) throws RemoteException;

	int requestMultipleCapabilities(String[] telUris, Bundle dialerInfo) throws RemoteException;

	public abstract static class Stub extends BaseStub implements ICapabilitiesExchangeService {
		static final int TRANSACTION_registerCapabilitiesListener = 1;
		static final int TRANSACTION_unregisterCapabilitiesListener = 2;
		static final int TRANSACTION_requestCapabilities = 3;
		static final int TRANSACTION_requestMultipleCapabilities = 4;

		public static ICapabilitiesExchangeService asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.ims.client.capabilities.ICapabilitiesExchangeService");
			if (localInterface instanceof ICapabilitiesExchangeService) {
				return (ICapabilitiesExchangeService) localInterface;
			}
			return new ICapabilitiesExchangeService.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.ims.client.capabilities.ICapabilitiesExchangeService");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			switch (code) {
				case TRANSACTION_registerCapabilitiesListener:
				case TRANSACTION_unregisterCapabilitiesListener: {
					// The listener crosses as a binder and is rewrapped by
					// CapabilitiesListenerInternal.Stub.asInterface. A listener from another
					// process is therefore called through its Proxy, and a null binder gives a
					// null listener.
					final CapabilitiesListenerInternal listener = CapabilitiesListenerInternal.Stub.asInterface(data.readStrongBinder());
					final Bundle dialerInfo = ParcelCodecs.createParcelable(data, Bundle.CREATOR);
					this.enforceNoDataAvail(data);
					// The shared case picks the method by code: 1 registers and 2 unregisters.
					// Both replies carry one boolean.
					final boolean result = code == TRANSACTION_registerCapabilitiesListener
							? this.registerCapabilitiesListener(listener, dialerInfo)
							: this.unregisterCapabilitiesListener(listener, dialerInfo);
					// The no-exception marker is written before the result because the Proxy's
					// transactAndReadException consumes it before readBoolean or readInt.
					reply.writeNoException();
					ParcelCodecs.writeBoolean(reply, result);
					return true;
				}
				case TRANSACTION_requestCapabilities: {
					final String telUri = data.readString();
					final Bundle dialerInfo = ParcelCodecs.createParcelable(data, Bundle.CREATOR);
					this.enforceNoDataAvail(data);
					final int result = this.requestCapabilities(telUri, dialerInfo);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_requestMultipleCapabilities: {
					// createStringArray rebuilds the array that the Proxy wrote with
					// writeStringArray. With Android's Parcel, a null array written on that side
					// comes back as null here.
					final String[] telUris = data.createStringArray();
					final Bundle dialerInfo = ParcelCodecs.createParcelable(data, Bundle.CREATOR);
					this.enforceNoDataAvail(data);
					final int result = this.requestMultipleCapabilities(telUris, dialerInfo);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				default:
					return false;
			}
		}

		public static class Proxy extends BaseProxy implements ICapabilitiesExchangeService {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.ims.client.capabilities.ICapabilitiesExchangeService");
			}

			/**
			 * Shared body of register and unregister. It writes the listener's binder and the
			 * Bundle, sends them under the given code and reads the boolean the Stub wrote. The
			 * reply is recycled once read, so it must not be used afterwards.
			 */
			private boolean listenerCall(final int code, final CapabilitiesListenerInternal listener, final Bundle dialerInfo) {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				ParcelCodecs.writeStrongBinder(data, listener);
				ParcelCodecs.writeParcelable(data, dialerInfo);
				final Parcel reply = this.transactAndReadException(code, data);
				final boolean result = ParcelCodecs.readBoolean(reply);
				reply.recycle();
				return result;
			}

			@Override
			public boolean registerCapabilitiesListener(final CapabilitiesListenerInternal listener, final Bundle dialerInfo) {
				return listenerCall(TRANSACTION_registerCapabilitiesListener, listener, dialerInfo);
			}

			@Override
			public boolean unregisterCapabilitiesListener(final CapabilitiesListenerInternal listener, final Bundle dialerInfo) {
				return listenerCall(TRANSACTION_unregisterCapabilitiesListener, listener, dialerInfo);
			}

			@Override
			public int requestCapabilities(final String telUri, final Bundle dialerInfo) {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				// Argument order here (URI string, then Bundle) must match the reads in the Stub's
				// code 3 case.
				data.writeString(telUri);
				ParcelCodecs.writeParcelable(data, dialerInfo);
				final Parcel reply = this.transactAndReadException(TRANSACTION_requestCapabilities, data);
				final int result = reply.readInt();
				reply.recycle();
				return result;
			}

			@Override
			public int requestMultipleCapabilities(final String[] telUris, final Bundle dialerInfo) {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				// Same layout as requestCapabilities, except that the first argument is a string
				// array, matched by the Stub's createStringArray in case 4.
				data.writeStringArray(telUris);
				ParcelCodecs.writeParcelable(data, dialerInfo);
				final Parcel reply = this.transactAndReadException(TRANSACTION_requestMultipleCapabilities, data);
				final int result = reply.readInt();
				reply.recycle();
				return result;
			}
		}
	}
}
