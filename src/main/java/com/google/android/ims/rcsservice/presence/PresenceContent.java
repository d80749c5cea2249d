/*
 * Holds one presence content item (url, etag, description, content type, a document string and raw
 * bytes) and carries it between processes as a Parcelable. writeToParcel and readFromParcel must
 * keep the same field order: url, etag, document, contentType, description, then a byte count and
 * the bytes. getLink pairs the url and etag into a PresenceContentLink.
 */
package com.google.android.ims.rcsservice.presence;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PresenceContentCreator;

public class PresenceContent implements Parcelable {

	public static final Parcelable.Creator<PresenceContent> CREATOR = new PresenceContentCreator();

    public static final String DOCUMENT_STATUS_ICON = "oma_status-icon/rcs_status_icon";

    public String url;
    public String etag;
    public String description;
    public String contentType;
    public byte[] data;
    public String document;

    public PresenceContent(){}
    
    public PresenceContent(String contentType, byte [] data) {
    	this.contentType = contentType;
    	this.data = data;
    }
    
    public PresenceContent(String url, String etag, String contentType, String description, byte [] data) {
    	this.url = url;
    	this.etag = etag;
    	this.contentType = contentType;
    	this.description =  description;
    	this.data = data;
    }

    /**
     * All fields are filled by readFromParcel, so this constructor reads in exactly the order
     * writeToParcel writes.
     */
    public PresenceContent(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * A new link is built on each call from the current url and etag, so a later setUrl or setETag
     * does not change a link already returned.
     */
    public PresenceContentLink getLink() {
        return new PresenceContentLink(url, etag);
    }
    
    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url
     *            the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the etag
     */
    public String getETag() {
        return etag;
    }

    /**
     * @param etag the etag to set
     */
    public void setETag(String etag) {
        this.etag = etag;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * @param contentType
     *            the contentType to set
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * @return the document
     */
    public String getDocument() {
        return document;
    }

    /**
     * @param document the document to set
     */
    public void setDocument(String document) {
        this.document = document;
    }

    /**
     * @return the data
     */
    public byte[] getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(etag);
        parcel.writeString(document);
        parcel.writeString(contentType);
        parcel.writeString(description);
        // A null array is written as a count of 0 with no bytes after it, so the reader can tell
        // from the count alone that there is nothing more to read.
        if (data == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(data.length);
            // writeByteArray also records its own length after the count written above, and
            // readByteArray checks it against the array allocated on the read side.
            parcel.writeByteArray(data);
        }
    }

    /**
     * Read from parcel object
     * @param parcel parcel object
     */
    public void readFromParcel(Parcel parcel) {
        url = parcel.readString();
        etag = parcel.readString();
        document = parcel.readString();
        contentType = parcel.readString();
        description = parcel.readString();
        // Only a positive count allocates and fills the array; for 0, data keeps whatever it held,
        // which is null on an object built by the parcel constructor. For a count of 3, a byte[3]
        // is created and then filled.
        int dataSize = parcel.readInt();
        if (dataSize > 0) {
            data = new byte[dataSize];
            parcel.readByteArray(data);
        }
    }
}
