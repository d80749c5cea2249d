package com.google.android.ims.rcsservice.presence;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PresenceServiceContentResultCreator;
import unnamed.ServiceResult;

/**
 * Presence service content result
 */
public class PresenceServiceContentResult extends ServiceResult {

    /**
     * Content
     */
	public PresenceContent content;

    /**
     * Constructor
     * @param code code
     */
    public PresenceServiceContentResult(int code) {
        // The cast picks the (int, String) overload. A bare null would be ambiguous with (int,
        // PresenceContent).
        this(code, (String)null);
    }

    /**
     * Constructor
     * @param code code
     * @param content content
     */
    public PresenceServiceContentResult(int code, PresenceContent content) {
        // Delegates with a null description and then sets content. The other constructors leave
        // content null.
        this(code, (String)null);

        this.content = content;
    }

    /**
     * Constructor
     * @param code code
     * @param description description
     */
    public PresenceServiceContentResult(int code, String description) {
        super();

        this.code = code;
        this.description = description;
    }

    /**
     * Constructor
     * @param parcel parcel object
     */
    public PresenceServiceContentResult(Parcel parcel) {
        super();

        // Reads code, description and content in the order writeToParcel writes them.
        code = parcel.readInt();
        description = parcel.readString();
        content = parcel.readParcelable(PresenceContent.class.getClassLoader());
    }

    /**
     * Gets the content
     * @return content
     */
    public PresenceContent getContent() {
        return content;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(description);
        // writeParcelable records the class and accepts null, so the reader gets back either null
        // or a PresenceContent.
        parcel.writeParcelable(content, 0);
    }

	public static final Parcelable.Creator<PresenceServiceContentResult> CREATOR = new PresenceServiceContentResultCreator();
}
