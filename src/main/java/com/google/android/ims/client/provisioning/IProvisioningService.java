/*
 * Binder interface for reading the provisioning state and a Bundle of configuration values
 * selected by an int type. The transaction codes appear as bare numbers, 1 for
 * getProvisioningState and 2 for getConfigurationValues, in both Stub.dispatchTransaction and the
 * Proxy. Changing a code on one side means changing it on the other. The single DESCRIPTOR
 * constant keeps Stub, Proxy and asInterface on the same interface token.
 */
package com.google.android.ims.client.provisioning;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

public interface IProvisioningService extends IInterface {
	int getProvisioningState() throws RemoteException;

	Bundle getConfigurationValues(final int configType) throws RemoteException;

	public abstract static class Stub extends BaseStub implements IProvisioningService {
		static final String DESCRIPTOR = "com.google.android.ims.client.provisioning.IProvisioningService";

		public static IProvisioningService asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
			if (localInterface instanceof IProvisioningService) {
				return (IProvisioningService) localInterface;
			}
			return new IProvisioningService.Stub.Proxy(binder);
		}

		public Stub() {
			super(DESCRIPTOR);
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			// Code 1 has no arguments. Its reply is the no-exception marker followed by the state
			// int.
			if (code == 1) {
				this.enforceNoDataAvail(data);
				final int state = this.getProvisioningState();
				reply.writeNoException();
				reply.writeInt(state);
				return true;
			}
			if (code == 2) {
				final int configType = data.readInt();
				this.enforceNoDataAvail(data);
				final Bundle values = this.getConfigurationValues(configType);
				reply.writeNoException();
				// The Bundle is written with writeParcelableAsReturnValue and read by the Proxy
				// with createParcelable, so these two ParcelCodecs calls must stay a matching
				// pair.
				ParcelCodecs.writeParcelableAsReturnValue(reply, values);
				return true;
			}
			// Any other code is left unhandled.
			return false;
		}

		public static class Proxy extends BaseProxy implements IProvisioningService {
			public Proxy(final IBinder binder) {
				super(binder, DESCRIPTOR);
			}

			@Override
			public int getProvisioningState() throws RemoteException {
				// The request holds only the interface token. The reply is recycled once the int
				// is read.
				final Parcel reply = this.transactAndReadException(1, this.obtainAndWriteInterfaceToken());
				final int state = reply.readInt();
				reply.recycle();
				return state;
			}

			@Override
			public Bundle getConfigurationValues(final int configType) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeInt(configType);
				final Parcel reply = this.transactAndReadException(2, data);
				final Bundle values = ParcelCodecs.createParcelable(reply, Bundle.CREATOR);
				reply.recycle();
				return values;
			}
		}
	}
}
