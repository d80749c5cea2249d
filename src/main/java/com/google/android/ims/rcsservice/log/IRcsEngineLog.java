/*
 * Binder interface with a single call that sends a file descriptor and returns a
 * RcsEngineLogServiceResult. Stub runs in the serving process and routes transaction 1 to
 * getRcsEngineLogs. Proxy runs in the caller and marshals the same call. Both sides use the same
 * descriptor string, and they must write and read in the same order.
 */
package com.google.android.ims.rcsservice.log;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

public interface IRcsEngineLog extends IInterface {
	RcsEngineLogServiceResult getRcsEngineLogs(final ParcelFileDescriptor descriptor) throws RemoteException;

	public abstract static class Stub extends BaseStub implements IRcsEngineLog {
		static final int TRANSACTION_getRcsEngineLogs = 1;

		/**
		 * A null binder gives null. A binder in the same process returns its local object directly
		 * with no parceling, and any other binder is wrapped in a Proxy.
		 */
		public static IRcsEngineLog asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.ims.rcsservice.log.IRcsEngineLog");
			if (localInterface instanceof IRcsEngineLog) {
				return (IRcsEngineLog) localInterface;
			}
			return new IRcsEngineLog.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.ims.rcsservice.log.IRcsEngineLog");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			// Returning false for unknown codes leaves them to the base class.
			if (code != TRANSACTION_getRcsEngineLogs) {
				return false;
			}
			final ParcelFileDescriptor descriptor = ParcelCodecs.createParcelable(data, ParcelFileDescriptor.CREATOR);
			this.enforceNoDataAvail(data);
			final RcsEngineLogServiceResult result = this.getRcsEngineLogs(descriptor);
			// The exception header goes before the result, because the proxy reads it first
			// through transactAndReadException.
			reply.writeNoException();
			ParcelCodecs.writeParcelableAsReturnValue(reply, result);
			return true;
		}

		public static class Proxy extends BaseProxy implements IRcsEngineLog {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.ims.rcsservice.log.IRcsEngineLog");
			}

			@Override
			public RcsEngineLogServiceResult getRcsEngineLogs(final ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				ParcelCodecs.writeParcelable(data, parcelFileDescriptor);
				final Parcel reply = this.transactAndReadException(TRANSACTION_getRcsEngineLogs, data);
				// The result is read with the same CREATOR the service side relies on, before the
				// reply parcel is recycled.
				final RcsEngineLogServiceResult result = ParcelCodecs.createParcelable(reply, RcsEngineLogServiceResult.CREATOR);
				reply.recycle();
				return result;
			}
		}
	}
}
