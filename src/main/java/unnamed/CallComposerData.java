/*
 * Carries a call subject and an importance flag across binder calls; writeToParcel and CREATOR
 * must handle the same fields in the same order, subject first and then the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What a caller composes for the callee before the call rings: a subject and its importance. */
public class CallComposerData implements Parcelable {
  public static final Parcelable.Creator<CallComposerData> CREATOR =
      new Parcelable.Creator<CallComposerData>() {
        @Override
        public CallComposerData createFromParcel(Parcel parcel) {
          // The flag travels as an int, 1 for important and 0 otherwise; any nonzero value reads
          // back as true.
          return new CallComposerData(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public CallComposerData[] newArray(int size) {
          return new CallComposerData[size];
        }
      };

  public final String subject;
  public final boolean important;

  public CallComposerData(String subject, boolean important) {
    this.subject = subject;
    this.important = important;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(subject);
    parcel.writeInt(important ? 1 : 0);
  }
}
