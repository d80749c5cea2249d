// Stand-in for the AIDL runtime that generated interfaces extend (not served by any registry).
package com.google.android.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of every generated Proxy: writes the interface token and sends the call over the binder. */
public abstract class BaseProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  protected Parcel obtainAndWriteInterfaceToken() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends the call and returns the reply, after reading the exception the callee may have set. */
  protected Parcel transactAndReadException(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw BaseProxy.<RuntimeException>rethrow(e);
    } finally {
      data.recycle();
    }
  }

  /** Rethrows a RemoteException unchanged, so callers that catch it still see it. */
  @SuppressWarnings("unchecked")
  private static <E extends Exception> E rethrow(Exception e) throws E {
    throw (E) e;
  }

  protected void transactAndReadExceptionReturnVoid(int code, Parcel data) {
    transactAndReadException(code, data).recycle();
  }
}
