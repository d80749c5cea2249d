/*
 * Lets Android's Parcelable machinery rebuild RemoteConnection objects: the RemoteConnection
 * constructor reads the parcel, and newArray sizes the arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.network.RemoteConnection;

public final class RemoteConnectionCreator implements Parcelable.Creator<RemoteConnection> {
  @Override
  public RemoteConnection createFromParcel(Parcel parcel) {
    return new RemoteConnection(parcel);
  }

  @Override
  public RemoteConnection[] newArray(int size) {
    return new RemoteConnection[size];
  }
}
