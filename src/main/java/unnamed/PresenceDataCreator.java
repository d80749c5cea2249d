/*
 * Recreates PresenceData from a Parcel by its Parcel constructor; newArray gives an array of the
 * requested size whose slots start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.presence.PresenceData;

public final class PresenceDataCreator implements Parcelable.Creator<PresenceData> {
  @Override
  public PresenceData createFromParcel(Parcel parcel) {
    return new PresenceData(parcel);
  }

  @Override
  public PresenceData[] newArray(int size) {
    return new PresenceData[size];
  }
}
