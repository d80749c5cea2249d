/*
 * Delivers one engine Event to an observer over Binder under a single transaction code. The Proxy
 * writes the event in Event's own parcel format, which puts the class name first. The Stub
 * rebuilds it with Event.CREATOR, so an observer in another process receives the same subclass
 * when that subclass has a Parcel constructor.
 */
package com.google.android.ims.rcsservice.events;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

/** Observer of the engine's events, subscribed by category on ServiceRegistry.events. */
public interface IEventObserver extends IInterface {
	void notifyEvent(Event event) throws RemoteException;

	public abstract static class Stub extends BaseStub implements IEventObserver {
		static final int TRANSACTION_notifyEvent = 1;

		public static IEventObserver asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface localInterface = binder.queryLocalInterface("com.google.android.ims.rcsservice.events.IEventObserver");
			if (localInterface instanceof IEventObserver) {
				return (IEventObserver) localInterface;
			}
			return new IEventObserver.Stub.Proxy(binder);
		}

		public Stub() {
			super("com.google.android.ims.rcsservice.events.IEventObserver");
		}

		@Override
		protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			// Only code 1 is handled. Anything else returns false.
			if (code != TRANSACTION_notifyEvent) {
				return false;
			}
			// If the named subclass cannot be loaded or lacks a Parcel constructor, Event.CREATOR
			// returns a plain Event. The observer may therefore see the base type.
			final Event event = ParcelCodecs.createParcelable(data, Event.CREATOR);
			this.enforceNoDataAvail(data);
			this.notifyEvent(event);
			reply.writeNoException();
			return true;
		}

		public static class Proxy extends BaseProxy implements IEventObserver {
			public Proxy(final IBinder binder) {
				super(binder, "com.google.android.ims.rcsservice.events.IEventObserver");
			}

			@Override
			public void notifyEvent(final Event event) throws RemoteException {
				final Parcel data = this.obtainAndWriteInterfaceToken();
				ParcelCodecs.writeParcelable(data, event);
				this.transactAndReadExceptionReturnVoid(TRANSACTION_notifyEvent, data);
			}
		}
	}
}
