/*
 * Turns a Parcel back into a PresenceContentLink through that class's Parcel constructor, which
 * reads the fields in its own order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.presence.PresenceContentLink;

public final class PresenceContentLinkCreator implements Parcelable.Creator<PresenceContentLink> {
  @Override
  public PresenceContentLink createFromParcel(Parcel parcel) {
    return new PresenceContentLink(parcel);
  }

  @Override
  public PresenceContentLink[] newArray(int size) {
    return new PresenceContentLink[size];
  }
}
