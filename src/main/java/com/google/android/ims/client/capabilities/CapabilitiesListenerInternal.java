/*
 * Carries capability results from the capability service back to a client over Binder. The client
 * implements Stub and hands its binder to the service. The service turns that binder into this
 * interface with asInterface and calls the two methods. The Proxy packs each call into a parcel
 * under code 1 or 2, and Stub.dispatchTransaction unpacks it and calls the client's
 * implementation. The Proxy's write order (contact string, then Bundle) must match the order the
 * Stub reads in, and the descriptor string must be identical in all three places it appears.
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

/**
 * A client's callback for capability results: the contact's feature tags and response code in a
 * Bundle ("feature_tags", "response_code"), or an error for the contact.
 */
public interface CapabilitiesListenerInternal extends IInterface {
	void onCapabilitiesReceived(String contact, Bundle capabilities) throws RemoteException;

	void onCapabilitiesUpdateError(String contact) throws RemoteException;

	public abstract static class Stub extends BaseStub implements CapabilitiesListenerInternal {
		static final int TRANSACTION_onCapabilitiesReceived = 1;
		static final int TRANSACTION_onCapabilitiesUpdateError = 2;

		/**
		 * Returns null for a null binder. When the binder lives in this process it returns the
		 * object itself, so calls skip parcelling. Any other binder is wrapped in a Proxy that
		 * sends each call as a transaction.
		 */
		public static CapabilitiesListenerInternal asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.ims.client.capabilities.CapabilitiesListenerInternal");
			if (localInterface instanceof CapabilitiesListenerInternal) {
				return (CapabilitiesListenerInternal) localInterface;
			}
			return new CapabilitiesListenerInternal.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.ims.client.capabilities.CapabilitiesListenerInternal");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			switch (code) {
				case TRANSACTION_onCapabilitiesReceived: {
					final String contact = data.readString();
					final Bundle capabilities = ParcelCodecs.createParcelable(data, Bundle.CREATOR);
					this.enforceNoDataAvail(data);
					this.onCapabilitiesReceived(contact, capabilities);
					break;
				}
				case TRANSACTION_onCapabilitiesUpdateError: {
					final String contact = data.readString();
					this.enforceNoDataAvail(data);
					this.onCapabilitiesUpdateError(contact);
					break;
				}
				// Unknown codes return false, so the transaction counts as unhandled. The two
				// known codes break out to a shared success reply.
				default:
					return false;
			}
			// Neither method returns a value, so the reply holds only the no-exception marker,
			// which the Proxy's transactAndReadExceptionReturnVoid reads.
			reply.writeNoException();
			return true;
		}

		public static class Proxy extends BaseProxy implements CapabilitiesListenerInternal {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.ims.client.capabilities.CapabilitiesListenerInternal");
			}

			@Override
			public void onCapabilitiesReceived(final String contact, final Bundle capabilities) {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeString(contact);
				ParcelCodecs.writeParcelable(data, capabilities);
				this.transactAndReadExceptionReturnVoid(TRANSACTION_onCapabilitiesReceived, data);
			}

			@Override
			public void onCapabilitiesUpdateError(final String contact) {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeString(contact);
				this.transactAndReadExceptionReturnVoid(TRANSACTION_onCapabilitiesUpdateError, data);
			}
		}
	}
}
