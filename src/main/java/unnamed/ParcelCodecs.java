/*
 * Static helpers for AIDL-style parcel encoding: a nullable Parcelable is an int marker followed
 * by its body, a boolean is an int, and an interface is written as its binder. Reads must mirror
 * the order of the writes.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes values the way generated AIDL code does: a typed object is 1 + body, or 0 for null. */
public final class ParcelCodecs {
  private ParcelCodecs() {}

  public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    // A marker of 0 means null and nothing more is read, while any non-zero marker makes the
    // creator read the body.
    return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    writeParcelable(parcel, value, 0);
  }

  public static void writeParcelableAsReturnValue(Parcel parcel, Parcelable value) {
    // The return-value flag tells the object it is being written as a call's result.
    writeParcelable(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
  }

  private static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, flags);
    }
  }

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeStrongBinder(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
