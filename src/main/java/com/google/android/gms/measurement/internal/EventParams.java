/*
 * Wraps a Bundle of event parameters and offers single-key reads, iteration as an Iterable<String>
 * through EventParamsIterator, and safe-parcel writing. The bundle is held by reference; only
 * toBundle and writeToParcel work on a copy of it.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

import unnamed.EventParamsCreator;
import unnamed.EventParamsIterator;
import unnamed.SafeParcelWriter;

public class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getValue(String str) {
        // Returns null when the key is absent.
        return this.bundle.get(str);
    }

    public final Long getLong(String str) {
        // Bundle.getLong returns 0 for a missing key or a non-long value. The result is therefore
        // never null and cannot tell an absent key from a stored 0.
        return Long.valueOf(this.bundle.getLong(str));
    }

    public final String getString(String str) {
        return this.bundle.getString(str);
    }

    @Override
    public final Iterator<String> iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Writes a fresh copy under field id 2 rather than the held bundle itself.
        SafeParcelWriter.writeBundle(parcel, 2, toBundle());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /** Returns a copy of the backing bundle. */
    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }
}
