/*
 * Parcelable.Creator that rebuilds a Content through its Parcel constructor and allocates Content
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.util.Content;

public final class ContentCreator implements Parcelable.Creator<Content> {
  @Override
  public Content createFromParcel(Parcel parcel) {
    return new Content(parcel);
  }

  @Override
  public Content[] newArray(int size) {
    return new Content[size];
  }
}
