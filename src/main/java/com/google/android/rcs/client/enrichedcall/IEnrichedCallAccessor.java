/*
 * Lets a client obtain the enriched call engine through one binder call. Proxy.get sends
 * transaction 1 and turns the binder in the reply into an IEnrichedCall with
 * IEnrichedCall.Stub.asInterface. Stub.dispatchTransaction calls get on the implementation and
 * writes the engine as a strong binder. The engine therefore reaches the client as a live binder
 * object, not as copied data.
 */
package com.google.android.rcs.client.enrichedcall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

/** Binder interface that hands bound clients the live enriched call engine. */
public interface IEnrichedCallAccessor extends IInterface {
	IEnrichedCall get() throws RemoteException;

	public abstract static class Stub extends BaseStub implements IEnrichedCallAccessor {
		static final int TRANSACTION_get = 1;

		/**
		 * A null binder gives null. A same-process binder returns its local implementation; any
		 * other binder is wrapped in a Proxy.
		 */
		public static IEnrichedCallAccessor asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor");
			if (localInterface instanceof IEnrichedCallAccessor) {
				return (IEnrichedCallAccessor) localInterface;
			}
			return new IEnrichedCallAccessor.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			if (code != TRANSACTION_get) {
				return false;
			}
			final IEnrichedCall result = this.get();
			reply.writeNoException();
			// Written as a binder, so the client's calls on the engine run in the process that
			// owns it.
			ParcelCodecs.writeStrongBinder(reply, result);
			return true;
		}

		public static class Proxy extends BaseProxy implements IEnrichedCallAccessor {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.rcs.client.enrichedcall.IEnrichedCallAccessor");
			}

			@Override
			public IEnrichedCall get() throws RemoteException {
				final Parcel reply = this.transactAndReadException(TRANSACTION_get, this.obtainAndWriteInterfaceToken());
				// A null binder in the reply makes asInterface return null, so get can return
				// null.
				final IEnrichedCall result = IEnrichedCall.Stub.asInterface(reply.readStrongBinder());
				reply.recycle();
				return result;
			}
		}
	}
}
