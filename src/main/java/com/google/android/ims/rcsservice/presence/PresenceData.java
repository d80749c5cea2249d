package com.google.android.ims.rcsservice.presence;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.locationsharing.LocationInformation;

import unnamed.PresenceDataCreator;

/**
 * Presence of one presentity: the URI and etag are fields, and every other attribute is a Bundle
 * entry under one of the keys below.
 */
public class PresenceData implements Parcelable {
	
	public static final String PRESENCE_DISPLAY_NAME = "jibe.presence.data.displayName";
	
	/**
	 * Key for the presence timestamp
	 */
	public static final String PRESENCE_TIMESTAMP = "jibe.presence.data.timestamp";
	
    /**
     * Key for the presence location
     */
	public static final String PRESENCE_LOCATION = "jibe.presence.data.location";
	
	/**
	 * Key for the favourite link
	 */
	public static final String PRESENCE_FAVOURITE_LINK = "jibe.presence.data.favouriteLink";
	
	 /**
	  * Key for the portrait icon link
	  */
	public static final String PRESENCE_PORTRAIT_ICON_LINK = "jibe.presence.data.portraitIconData";
	
	/**
	 * Key for the presence capabilities
	 */
	public static final String PRESENCE_CAPABILITIES = "jibe.presence.data.caps";

    /**
     * Key for the free text
     */
	public static final String PRESENCE_FREE_TEXT = "jibe.presence.data.freeText";

    /**
     * Key for the availability
     */
	public static final String PRESENCE_AVAILABILITY = "jibe.presence.data.availability";

    /**
     * Open availability
     */
    public static final String AVAILABILITY_OPEN = "open";

    /**
     * Closed availability
     */
    public static final String AVAILABILITY_CLOSED = "closed";

	public static final Parcelable.Creator<PresenceData> CREATOR = new PresenceDataCreator();

    /**
     * Presentity URI
     */
    public String presentity;

    /**
     * Presentity ETAG
     */
    public String etag;

    /**
     * Presentity data as bundle object
     */
    public Bundle data;

    /**
     * Constructor
     */
    public PresenceData() {
        // Allocates an empty Bundle so getters and setters work at once. The three-argument
        // constructor keeps whatever Bundle it is given, including null.
        this(null, null, new Bundle());
    }

    public PresenceData(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Constructor
     * @param presentity presentity URI
     */
    public PresenceData(String presentity) {
        this(presentity, null, new Bundle());
    }

    /**
     * Constructor
     * @param presentity presentity URI
     * @param etag presentity etag
     * @param data presentity data
     */
    public PresenceData(String presentity, String etag, Bundle data) {
        this.presentity = presentity;
        this.etag = etag;
        // The Bundle is stored by reference, so later changes made by the caller show up here.
        // PresenceEvent.getPresenceData relies on this to share its own Bundle.
        this.data = data;
    }

    /**
     * Copy constructor
     * @param srcData srcData to copy
     */
    public PresenceData(PresenceData srcData) {
        this.presentity = srcData.presentity;
        this.etag = srcData.etag;
        // The copy gets its own Bundle filled by putAll. That copy is shallow, so Parcelable
        // values such as a PresenceContentLink are shared with the source. A null source bundle
        // leaves this copy's data null.
        if (srcData.data != null) {
            ensureBundle();
            this.data.putAll(srcData.data);
        }
    }

    /**
     * Gets the presentity
     * @return presentity
     */
    public String getPresentity() {
        return presentity;
    }

    /**
     * Gets the etag
     * @return etag
     */
    public String getEtag() {
        return etag;
    }


    /**
     * Get the data
     * @return bundle object
     */
    public Bundle getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the portrait iconlink
     * @return link
     */
    public PresenceContentLink getPortraitIconLink() {
        // Returns null when data is null or the key is absent. If a different type was stored
        // under this key, the cast throws ClassCastException.
        return (data == null ? null : data.getParcelable(PRESENCE_PORTRAIT_ICON_LINK));
    }

    /**
     * Sets the portrait icon link
     * @param link link
     */
    public void setPortraitIconLink(PresenceContentLink link) {
        // Every setter allocates the Bundle on demand, so it works even when a constructor or
        // parcel read left data null.
        ensureBundle();
        data.putParcelable(PRESENCE_PORTRAIT_ICON_LINK, link);
    }

    /**
     * Gets the free text.
     * @return the freeText
     */
    public String getFreeText() {
        return (data == null ? null : data.getString(PRESENCE_FREE_TEXT));
    }

    /**
     * Sets the free text
     * @param freeText free text to set
     */
    public void setFreeText(String freeText) {
        ensureBundle();
        data.putString(PRESENCE_FREE_TEXT, freeText);
    }

    /**
     * Gets the availability.
     * @return the availability status
     */
    public String getAvailability() {
        return (data == null ? null : data.getString(PRESENCE_AVAILABILITY));
    }

    /**
     * Sets the availability status
     * @param availability the availability status
     */
    public void setAvailability(String availability) {
        ensureBundle();
        data.putString(PRESENCE_AVAILABILITY, availability);
    }

    /**
     * URI of the user's favourite link
     * @return Gets the favourite link
     */
    public String getFavouriteLink() {
        return (data == null ? null : data.getString(PRESENCE_FAVOURITE_LINK));
    }

    /**
     * Sets the favorite link.
     * @param favouriteLink the favouriteLink to set
     */
    public void setFavoriteLink(String favouriteLink) {
        // Stores under PRESENCE_FAVOURITE_LINK, which getFavouriteLink reads, despite the
        // different spelling of the method names.
        ensureBundle();
        data.putString(PRESENCE_FAVOURITE_LINK, favouriteLink);
    }

    /**
     * Gets the location.
     * @return the location
     */
    public LocationInformation getLocation() {
        return (data == null ? null : data.getParcelable(PRESENCE_LOCATION));
    }

    /**
     * Sets the location
     * @param location the location to set
     */
    public void setLocation(LocationInformation location) {
        ensureBundle();
        data.putParcelable(PRESENCE_LOCATION, location);
    }

    /**
     * Gets the timestamp.
     * @return the timestamp
     */
    public String getTimestamp() {
        return (data == null ? null : data.getString(PRESENCE_TIMESTAMP));
    }
    
    /**
     * Sets the display name
     * @param displayName the display name
     */
    public void setDisplayName(String displayName) {
    	ensureBundle();
    	data.putString(PRESENCE_DISPLAY_NAME, displayName);
    }
    
    /**
     * Gets the display name
     * @return display name
     */
    public String getDisplayName() {
    	return (data == null ? null : data.getString(PRESENCE_DISPLAY_NAME));
    }

    /**
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes presentity, etag and Bundle in the order readFromParcel reads them. A null Bundle
        // is written and read back as null.
        parcel.writeString(presentity);
        parcel.writeString(etag);
        parcel.writeBundle(data);
    }

    /**
     * Read from parcel object
     * @param parcel parcel object
     */
    public void readFromParcel(Parcel parcel) {
        presentity = parcel.readString();
        etag = parcel.readString();
        // This class's loader is given so that Parcelable values in the Bundle, such as
        // PresenceContentLink and LocationInformation, can be resolved.
        data = parcel.readBundle(getClass().getClassLoader());
    }

    /**
     * Ensure bundle data variable is allocated
     */
    private final void ensureBundle() {
        if (data == null) {
            data = new Bundle();
        }
    }

    @Override
    public String toString() {
        return "Presentity: " + presentity + ", etag: " + etag + ", data: [" + data + "]";
    }
}
