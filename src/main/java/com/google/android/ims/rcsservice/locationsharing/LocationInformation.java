/*
 * Parcelable with no fields of its own: writeToParcel writes nothing, and CREATOR returns a new,
 * empty instance without reading. A round trip through a Parcel or Bundle therefore preserves only
 * the type.
 */
package com.google.android.ims.rcsservice.locationsharing;

import android.os.Parcel;
import android.os.Parcelable;

/** A shared location, carried in a presence Bundle. */
public class LocationInformation implements Parcelable {
  public static final Parcelable.Creator<LocationInformation> CREATOR =
      new Parcelable.Creator<LocationInformation>() {
        @Override
        public LocationInformation createFromParcel(Parcel parcel) {
          return new LocationInformation();
        }

        @Override
        public LocationInformation[] newArray(int size) {
          return new LocationInformation[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {}
}
