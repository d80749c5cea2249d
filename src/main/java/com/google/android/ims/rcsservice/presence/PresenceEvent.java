package com.google.android.ims.rcsservice.presence;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.ims.rcsservice.events.Event;

/**
 * An event carrying a presentity, etag and Bundle, which are parcelled after the base Event
 * fields.
 */
public class PresenceEvent extends Event {

    /**
     * Presence state changed constant
     */
    public static final int PRESENCE_STATE_CHANGED = 70050;

    /**
     * Presentity
     */
    public String presentity;

    /**
     * Etag
     */
    public String etag;

    /**
     * Data in bundle object
     */
    public Bundle data;

    /**
     * Constructor
     * @param type type
     */
    public PresenceEvent(int type) {
        // Passes 0L for both long values of the base Event.
        super(type, 0L, 0L);
    }

    /**
     * Constructor
     * @param type type
     */
    public PresenceEvent(int type, String presentity) {
        super(type, 0L, 0L);
        this.presentity = presentity;
    }

    /**
     * Constructor
     * @param parcel parcel object
     */
    public PresenceEvent(Parcel parcel) {
        super(parcel);
    }

    /**
     * Gets the presence data
     * @return presence data
     */
    public PresenceData getPresenceData() {
        // The new PresenceData shares this event's Bundle rather than copying it, so a change
        // through either one is seen by both.
        return new PresenceData(presentity, etag, data);
    }

    /**
     * Gets the etag
     * @return etag
     */
    public String getETag() {
        return etag;
    }

    /**
     * Gets the presentity
     * @return presentity
     */
    public String getPresentity() {
        return presentity;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields come first and then the three presence fields. readFromParcel reads them
        // back in the same order after super.readFromParcel.
        super.writeToParcel(parcel, flags);
        parcel.writeString(presentity);
        parcel.writeString(etag);
        parcel.writeBundle(data);
    }

    @Override
	protected final void writeClassName(Parcel parcel) {
		// Writes the runtime class name, so a subclass records its own name instead of
		// PresenceEvent.
		parcel.writeString(this.getClass().getName());
	}

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        presentity = parcel.readString();
        etag = parcel.readString();
        data = parcel.readBundle();
    }

    @Override
	protected final String getEventName() {
		switch (this.eventCode) {
            // Only PRESENCE_STATE_CHANGED has a name of its own. Every other type falls back to
            // the base name.
            case PRESENCE_STATE_CHANGED:
                return "PRESENCE STATE CHANGED";
			}
		return super.getEventName();
	}
}
