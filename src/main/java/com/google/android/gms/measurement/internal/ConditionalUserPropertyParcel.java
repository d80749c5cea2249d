/*
 * Holds one conditional user property as eleven public, mutable fields and flattens them into a
 * safe-parcel so they can cross a binder call. An instance is built either from all eleven values
 * or as a shallow copy of another instance. writeToParcel then emits every field under a fixed
 * numeric id between a begun and a finished object header.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ConditionalUserPropertyParcelCreator;
import unnamed.Preconditions;
import unnamed.SafeParcelWriter;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    /**
     * Rebuilds instances on the receiving side; for example, the measurement proxy passes it to
     * createTypedArrayList when it reads query results.
     */
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ConditionalUserPropertyParcelCreator();
    public boolean active;
    public String appId;
    public long creationTimestamp;
    public EventParcel expiredEvent;
    public String origin;
    public EventParcel timedOutEvent;
    public long timeToLive;
    public EventParcel triggerEvent;
    public String triggerEventName;
    public long triggerTimeout;
    public UserAttributeParcel value;

    /**
     * Stores each argument as given without checking it, so any string or nested parcel may be
     * null here.
     */
    public ConditionalUserPropertyParcel(String str, String str2, UserAttributeParcel userAttributeParcel, long j, boolean z, String str3, EventParcel eventParcel, long j2, EventParcel eventParcel2, long j3, EventParcel eventParcel3) {
        this.appId = str;
        this.origin = str2;
        this.value = userAttributeParcel;
        this.creationTimestamp = j;
        this.active = z;
        this.triggerEventName = str3;
        this.triggerEvent = eventParcel;
        this.triggerTimeout = j2;
        this.timedOutEvent = eventParcel2;
        this.timeToLive = j3;
        this.expiredEvent = eventParcel3;
    }

    /**
     * The copy is shallow: the three EventParcel fields and the UserAttributeParcel value
     * reference the same objects as the source. Reassigning a field on either instance later does
     * not affect the other.
     */
    public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        // Rejects a null source before any field is read.
        Preconditions.checkNotNull(conditionalUserPropertyParcel);
        this.appId = conditionalUserPropertyParcel.appId;
        this.origin = conditionalUserPropertyParcel.origin;
        this.value = conditionalUserPropertyParcel.value;
        this.creationTimestamp = conditionalUserPropertyParcel.creationTimestamp;
        this.active = conditionalUserPropertyParcel.active;
        this.triggerEventName = conditionalUserPropertyParcel.triggerEventName;
        this.triggerEvent = conditionalUserPropertyParcel.triggerEvent;
        this.triggerTimeout = conditionalUserPropertyParcel.triggerTimeout;
        this.timedOutEvent = conditionalUserPropertyParcel.timedOutEvent;
        this.timeToLive = conditionalUserPropertyParcel.timeToLive;
        this.expiredEvent = conditionalUserPropertyParcel.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must reach finishObjectHeader after the last field, so the
        // header can be completed with the object's length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 to 12 in field order. Fields are matched by these ids, so renumbering one
        // changes the parcel layout.
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        // Nested parcelables receive the same flags i that this call was given.
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
