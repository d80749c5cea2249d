/*
 * Immutable value that carries an SDP string and an int type across the binder. writeToParcel
 * writes the description and then the type, and CREATOR reads them back in that same order, so
 * changing either order breaks decoding on the other side.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/** An SDP and its type (1 offer, 2 provisional answer, 3 answer) as it crosses the binder. */
public class ImsSessionDescriptionData
implements Parcelable {
    public static final Parcelable.Creator<ImsSessionDescriptionData> CREATOR = new Parcelable.Creator<ImsSessionDescriptionData>() {
        @Override
        public ImsSessionDescriptionData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the string is read before the int,
            // matching writeToParcel.
            return new ImsSessionDescriptionData(parcel.readString(), parcel.readInt());
        }

        @Override
        public ImsSessionDescriptionData[] newArray(int size) {
            return new ImsSessionDescriptionData[size];
        }
    };
    private final String description;
    private final int type;

    public ImsSessionDescriptionData(String description, int type) {
        this.description = description;
        this.type = type;
    }

    public String getDescription() {
        return this.description;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
        parcel.writeInt(this.type);
    }
}
