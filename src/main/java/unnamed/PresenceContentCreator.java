/*
 * Rebuilds PresenceContent objects from a Parcel for the Parcelable machinery, and makes arrays of
 * them whose slots start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.presence.PresenceContent;

public final class PresenceContentCreator implements Parcelable.Creator<PresenceContent> {
  @Override
  public PresenceContent createFromParcel(Parcel parcel) {
    return new PresenceContent(parcel);
  }

  @Override
  public PresenceContent[] newArray(int size) {
    return new PresenceContent[size];
  }
}
