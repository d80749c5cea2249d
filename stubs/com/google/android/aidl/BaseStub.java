// Stand-in for the AIDL runtime that generated interfaces extend (not served by any registry).
package com.google.android.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of every generated Stub: attaches itself as the interface and dispatches transactions. */
public abstract class BaseStub extends Binder implements IInterface {

  protected BaseStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /** Handles one transaction; returns false for codes it does not know. */
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    return false;
  }

  protected void enforceNoDataAvail(Parcel data) {
    data.enforceNoDataAvail();
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(getInterfaceDescriptor());
    if (dispatchTransaction(code, data, reply, flags)) {
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
