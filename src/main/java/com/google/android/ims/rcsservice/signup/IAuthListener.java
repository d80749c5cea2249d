/*
 * Carries the sign-in outcome from the engine to a client over Binder. Code 1 reports success with
 * no arguments, and code 2 reports failure with an int error. The client implements Stub, and the
 * engine calls a listener obtained from asInterface. For a remote client that listener is a Proxy,
 * which writes the error int for the Stub to read back before it calls onAuthFailed.
 */
package com.google.android.ims.rcsservice.signup;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

/** A client's callback for the outcome of the engine's sign-in. */
public interface IAuthListener extends IInterface {
	void onAuthSuccess() throws RemoteException;

	void onAuthFailed(int error) throws RemoteException;

	public abstract static class Stub extends BaseStub implements IAuthListener {
		static final int TRANSACTION_onAuthSuccess = 1;
		static final int TRANSACTION_onAuthFailed = 2;

		/**
		 * Returns null for a null binder and the local object for a binder of this process, so
		 * in-process calls skip parcelling. Any other binder gets a Proxy.
		 */
		public static IAuthListener asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.ims.rcsservice.signup.IAuthListener");
			if (localInterface instanceof IAuthListener) {
				return (IAuthListener) localInterface;
			}
			return new IAuthListener.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.ims.rcsservice.signup.IAuthListener");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			switch (code) {
				// Success carries no arguments, so nothing is read before the call.
				case TRANSACTION_onAuthSuccess:
					this.onAuthSuccess();
					break;
				case TRANSACTION_onAuthFailed:
					final int error = data.readInt();
					this.enforceNoDataAvail(data);
					this.onAuthFailed(error);
					break;
				default:
					return false;
			}
			// Neither method returns data. The reply holds only the no-exception marker, which
			// transactAndReadExceptionReturnVoid reads.
			reply.writeNoException();
			return true;
		}

		public static class Proxy extends BaseProxy implements IAuthListener {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.ims.rcsservice.signup.IAuthListener");
			}

			@Override
			public void onAuthSuccess() throws RemoteException {
				// Sends a parcel holding only the interface token.
				this.transactAndReadExceptionReturnVoid(TRANSACTION_onAuthSuccess, this.obtainAndWriteInterfaceToken());
			}

			@Override
			public void onAuthFailed(final int error) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeInt(error);
				this.transactAndReadExceptionReturnVoid(TRANSACTION_onAuthFailed, data);
			}
		}
	}
}
