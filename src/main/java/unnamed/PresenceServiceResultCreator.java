/*
 * Recreates PresenceServiceResult, which most PresenceProvider operations return, from a Parcel
 * via its Parcel constructor; newArray gives arrays with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.presence.PresenceServiceResult;

public final class PresenceServiceResultCreator implements Parcelable.Creator<PresenceServiceResult> {
  @Override
  public PresenceServiceResult createFromParcel(Parcel parcel) {
    return new PresenceServiceResult(parcel);
  }

  @Override
  public PresenceServiceResult[] newArray(int size) {
    return new PresenceServiceResult[size];
  }
}
