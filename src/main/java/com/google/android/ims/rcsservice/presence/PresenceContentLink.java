/*
 * Pairs a link with its etag and carries them between processes as a Parcelable, written and read
 * in link-then-etag order. equals lets a null field on the receiving object match any value, and
 * hashCode substitutes fixed numbers for null fields.
 */
package com.google.android.ims.rcsservice.presence;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PresenceContentLinkCreator;

public class PresenceContentLink implements Parcelable {

	public static final Parcelable.Creator<PresenceContentLink> CREATOR = new PresenceContentLinkCreator();

    /**
     * Etag
     */
    public String etag;

    /**
     * Link
     */
    public String link;

    /**
     * Constructor
     */
    public PresenceContentLink() {
        this(null ,null);
    }

/**
     * Constructor
     * @param link link
     */
    public PresenceContentLink(String link) {
        this(link, null);
    }

    /**
     * Constructor
     * @param link link
     * @param etag etag
     */
    public PresenceContentLink(String link, String etag) {
        this.etag = etag;
        this.link = link;
    }

    /**
     * Reads link before etag, the same order writeToParcel writes them.
     */
    public PresenceContentLink(Parcel parcel) {
        link = parcel.readString();
        etag = parcel.readString();
    }

    /**
	 * Gets the etag.
     * @return the etag
	 */
	public String getEtag() {
		return etag;
	}

	/**
	 * Gets the link.
     * @return the link
	 */
	public String getLink() {
		return link;
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PresenceContentLink)) {
            return false;
        } else {
            PresenceContentLink other = (PresenceContentLink)obj;
            // A null link or etag on this object is not compared at all, so new
            // PresenceContentLink("a") equals ("a", "x"), while ("a", "x") does not equal ("a").
            if (link != null && !link.equals(other.link)) {
                return false;
            }
            if (etag != null && !etag.equals(other.etag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash to 13 and 17 before the XOR, so a link with both fields null hashes to
        // 13 ^ 17 = 28.
        return (link == null ? 13 : link.hashCode())
            ^ (etag == null ? 17 : etag.hashCode());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(link);
        parcel.writeString(etag);
    }
}
