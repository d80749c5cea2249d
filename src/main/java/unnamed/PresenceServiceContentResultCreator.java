/*
 * Recreates PresenceServiceContentResult, the result type of getContent and putContent, from a
 * Parcel through its Parcel constructor, and allocates arrays of it with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.presence.PresenceServiceContentResult;

public final class PresenceServiceContentResultCreator implements Parcelable.Creator<PresenceServiceContentResult> {
  @Override
  public PresenceServiceContentResult createFromParcel(Parcel parcel) {
    return new PresenceServiceContentResult(parcel);
  }

  @Override
  public PresenceServiceContentResult[] newArray(int size) {
    return new PresenceServiceContentResult[size];
  }
}
