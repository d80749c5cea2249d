package com.google.android.ims.rcsservice.presence;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PresenceServiceResultCreator;
import unnamed.ServiceResult;

/**
 * Presence service result class
 */
public class PresenceServiceResult extends ServiceResult {

    /**
     * Constructor
     * @param code code
     */
    public PresenceServiceResult(int code) {
        // The description stays null.
        this(code, null);
    }

    /**
     * Constructor
     * @param code code
     * @param description description
     */
    public PresenceServiceResult(int code, String description) {
        super();

        // Code and description are inherited fields from ServiceResult, set directly after the
        // no-argument super().
        this.code = code;
        this.description = description;
    }

    /**
     * Constructor
     * @param parcel parcel object
     */
    public PresenceServiceResult(Parcel parcel) {
        super();

        // Reads code and then description, the order writeToParcel uses.
        code = parcel.readInt();
        description = parcel.readString();
    }

    /**
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(description);
    }

	/**
	 * Android looks up this exact field name when recreating the result from a Parcel.
	 */
	public static final Parcelable.Creator<PresenceServiceResult> CREATOR = new PresenceServiceResultCreator(); 
}
