/*
 * Defines the binder contract of the enriched call engine and both ends of it. Proxy turns each
 * method into a numbered transaction: it writes the interface token and the arguments, sends the
 * parcel and decodes the reply. Stub.dispatchTransaction does the reverse: it reads the arguments
 * in the same order, calls the implementation and writes the result. Six methods return a
 * parcelable CallResult or SupportedServices through ParcelCodecs, and getVersion returns a plain
 * int. The transaction numbers 1 to 7 and the argument order are shared by both ends and must
 * change together.
 */
package com.google.android.rcs.client.enrichedcall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.CallComposerData;
import unnamed.CallResult;
import unnamed.ParcelCodecs;
import unnamed.SupportedServices;

/** Binder interface of the enriched call engine: call composer sessions and post-call notes. */
public interface IEnrichedCall extends IInterface {
	SupportedServices getSupportedServices() throws RemoteException;

	CallResult requestCapabilities(final String number) throws RemoteException;

	CallResult startCallComposerSession(final String msisdn) throws RemoteException;

	CallResult sendCallComposerData(final long sessionId, final CallComposerData data) throws RemoteException;

	CallResult endCallComposerSession(final long sessionId) throws RemoteException;

	CallResult sendPostCallNote(final String msisdn, final String note) throws RemoteException;

	int getVersion() throws RemoteException;

	public abstract static class Stub extends BaseStub implements IEnrichedCall {
		/**
		 * These numbers identify each method on the wire; Proxy sends them and dispatchTransaction
		 * switches on them, so both ends must use the same values.
		 */
		static final int TRANSACTION_getSupportedServices = 1;
		static final int TRANSACTION_requestCapabilities = 2;
		static final int TRANSACTION_startCallComposerSession = 3;
		static final int TRANSACTION_sendCallComposerData = 4;
		static final int TRANSACTION_endCallComposerSession = 5;
		static final int TRANSACTION_sendPostCallNote = 6;
		static final int TRANSACTION_getVersion = 7;

		/**
		 * Returns null for a null binder. A binder in the same process yields the implementation
		 * itself with no parceling; any other binder is wrapped in Proxy.
		 */
		public static IEnrichedCall asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.rcs.client.enrichedcall.IEnrichedCall");
			if (localInterface instanceof IEnrichedCall) {
				return (IEnrichedCall) localInterface;
			}
			return new IEnrichedCall.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.rcs.client.enrichedcall.IEnrichedCall");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			// Each Parcelable-returning case sets result and breaks to the shared reply code
			// below. getVersion returns early because its result is an int, not a Parcelable.
			final Parcelable result;
			switch (code) {
				case TRANSACTION_getSupportedServices:
					result = this.getSupportedServices();
					break;
				case TRANSACTION_requestCapabilities:
					result = this.requestCapabilities(data.readString());
					break;
				case TRANSACTION_startCallComposerSession:
					result = this.startCallComposerSession(data.readString());
					break;
				case TRANSACTION_sendCallComposerData:
					// The session id is read into a local first so it comes off the parcel before
					// the CallComposerData, which Proxy wrote after it.
					final long sessionId = data.readLong();
					result = this.sendCallComposerData(sessionId, ParcelCodecs.createParcelable(data, CallComposerData.CREATOR));
					break;
				case TRANSACTION_endCallComposerSession:
					result = this.endCallComposerSession(data.readLong());
					break;
				case TRANSACTION_sendPostCallNote:
					// Read into a local to keep the order: Proxy writes the msisdn before the
					// note.
					final String msisdn = data.readString();
					result = this.sendPostCallNote(msisdn, data.readString());
					break;
				case TRANSACTION_getVersion:
					final int version = this.getVersion();
					reply.writeNoException();
					reply.writeInt(version);
					return true;
				default:
					// Unknown codes return false so the base class can treat the transaction as
					// not handled.
					return false;
			}
			// Shared by all six Parcelable results: the no-exception marker comes first, then the
			// value. This matches Proxy, which calls transactAndReadException and then
			// createParcelable.
			reply.writeNoException();
			ParcelCodecs.writeParcelableAsReturnValue(reply, result);
			return true;
		}

		public static class Proxy extends BaseProxy implements IEnrichedCall {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.rcs.client.enrichedcall.IEnrichedCall");
			}

			/**
			 * Sends the transaction, decodes a CallResult from the reply and only then recycles
			 * the reply. The five CallResult methods all go through this helper after writing
			 * their arguments into data.
			 */
			private CallResult callResult(final int code, final Parcel data) {
				final Parcel reply = this.transactAndReadException(code, data);
				final CallResult result = ParcelCodecs.createParcelable(reply, CallResult.CREATOR);
				reply.recycle();
				return result;
			}

			@Override
			public SupportedServices getSupportedServices() throws RemoteException {
				final Parcel reply = this.transactAndReadException(TRANSACTION_getSupportedServices, this.obtainAndWriteInterfaceToken());
				final SupportedServices result = ParcelCodecs.createParcelable(reply, SupportedServices.CREATOR);
				reply.recycle();
				return result;
			}

			@Override
			public CallResult requestCapabilities(final String number) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeString(number);
				return callResult(TRANSACTION_requestCapabilities, data);
			}

			@Override
			public CallResult startCallComposerSession(final String msisdn) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeString(msisdn);
				return callResult(TRANSACTION_startCallComposerSession, data);
			}

			@Override
			public CallResult sendCallComposerData(final long sessionId, final CallComposerData composerData) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeLong(sessionId);
				// The session id goes first and the composer data second, the order in which
				// dispatchTransaction reads them.
				ParcelCodecs.writeParcelable(data, composerData);
				return callResult(TRANSACTION_sendCallComposerData, data);
			}

			@Override
			public CallResult endCallComposerSession(final long sessionId) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeLong(sessionId);
				return callResult(TRANSACTION_endCallComposerSession, data);
			}

			@Override
			public CallResult sendPostCallNote(final String msisdn, final String note) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				data.writeString(msisdn);
				data.writeString(note);
				return callResult(TRANSACTION_sendPostCallNote, data);
			}

			@Override
			public int getVersion() throws RemoteException {
				final Parcel reply = this.transactAndReadException(TRANSACTION_getVersion, this.obtainAndWriteInterfaceToken());
				// The int follows the no-exception marker that Stub writes before the version.
				final int version = reply.readInt();
				reply.recycle();
				return version;
			}
		}
	}
}
