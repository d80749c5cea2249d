/*
 * Carries a connection id and two file descriptors across Binder, with input at index 0 and output
 * at index 1. On the wire the id comes first, then the input descriptor, then the output
 * descriptor. writeToParcel produces this layout and the Parcel constructor reads it back in the
 * same order. Instances from another process are rebuilt through CREATOR.
 */
package com.google.android.ims.network;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.RemoteConnectionCreator;

public class RemoteConnection implements Parcelable {
    public static final Parcelable.Creator<RemoteConnection> CREATOR;
    public static final int INDEX_INPUT_DESCRIPTOR = 0;
    public static final int INDEX_OUTPUT_DESCRIPTOR = 1;
    public final int connectionId;
    public final ParcelFileDescriptor[] descriptors;

    static {
        CREATOR = new RemoteConnectionCreator();
    }

    /**
     * The array is stored as given without checks, yet the getters and writeToParcel index slots 0
     * and 1, so it needs at least two entries.
     */
    public RemoteConnection(int connectionId, ParcelFileDescriptor[] fds) {
        super();
        this.connectionId = connectionId;
        this.descriptors = fds;
    }

    public RemoteConnection(Parcel parcel) {
        super();
        this.connectionId = parcel.readInt();
        // Decoded instances always hold exactly two slots, filled in the same order that
        // writeToParcel writes them.
        this.descriptors = new ParcelFileDescriptor[2];
        this.descriptors[INDEX_INPUT_DESCRIPTOR] = parcel.readFileDescriptor();
        this.descriptors[INDEX_OUTPUT_DESCRIPTOR] = parcel.readFileDescriptor();
    }

    public int getId() {
        return this.connectionId;
    }

    public ParcelFileDescriptor getInputDescriptor() {
        return this.descriptors[INDEX_INPUT_DESCRIPTOR];
    }

    public ParcelFileDescriptor getOutputDescriptor() {
        return this.descriptors[INDEX_OUTPUT_DESCRIPTOR];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.connectionId);
        // Both descriptors are dereferenced here, so a null entry in either slot throws a
        // NullPointerException during marshalling.
        parcel.writeFileDescriptor(this.descriptors[INDEX_INPUT_DESCRIPTOR].getFileDescriptor());
        parcel.writeFileDescriptor(this.descriptors[INDEX_OUTPUT_DESCRIPTOR].getFileDescriptor());
    }
}
