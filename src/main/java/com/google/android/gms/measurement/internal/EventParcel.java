/*
 * Carries one event (its name, parameters, origin and timestamp) in final fields, so the event
 * cannot be changed once built. Parcel writing is delegated to EventParcelCreator.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.EventParcelCreator;
import unnamed.Preconditions;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String str, EventParams eventParams, String str2, long j) {
        this.name = str;
        this.params = eventParams;
        this.origin = str2;
        this.timestamp = j;
    }

    /**
     * Rebuilds an event with the same name, params and origin but with the new timestamp j. The
     * params object is shared with the source, not copied.
     */
    public EventParcel(EventParcel eventParcel, long j) {
        Preconditions.checkNotNull(eventParcel);
        this.name = eventParcel.name;
        this.params = eventParcel.params;
        this.origin = eventParcel.origin;
        this.timestamp = j;
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String valueOf = String.valueOf(this.params);
        // The capacity is 21 for the three labels (7 + 6 + 8 characters) plus the length of each
        // value, and String.valueOf turns a null into "null" first. For example, origin "app",
        // name "open" and a 10-character params text give 21 + 3 + 4 + 10 = 38.
        StringBuilder stringBuilder = new StringBuilder(((21 + String.valueOf(str).length()) + String.valueOf(str2).length()) + String.valueOf(valueOf).length());
        stringBuilder.append("origin=");
        stringBuilder.append(str);
        stringBuilder.append(",name=");
        stringBuilder.append(str2);
        stringBuilder.append(",params=");
        stringBuilder.append(valueOf);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        EventParcelCreator.writeToParcel(this, parcel, i);
    }
}
