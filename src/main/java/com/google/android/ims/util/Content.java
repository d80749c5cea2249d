/*
 * Carries a content type and raw bytes across Android Parcels, writing the type, a byte count,
 * then the bytes, and reading them back in that order in the Parcel constructor.
 */
package com.google.android.ims.util;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContentCreator;

/**
 * Generic user content.
 */
public class Content implements Parcelable {

  private final String contentType;
  private final byte[] content;

  public static Parcelable.Creator<Content> CREATOR = new ContentCreator();

  public Content(Parcel in) {
    contentType = in.readString();
    int size = in.readInt();
    // A count of zero means no bytes were written, so both null and an empty array come back as
    // null.
    if (size > 0) {
      content = new byte[size];
      in.readByteArray(content);
    } else {
      content = null;
    }
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(contentType);
    // The count goes first so the reader knows whether byte data follows.
    out.writeInt(content == null ? 0 : content.length);
    if (content != null) {
      out.writeByteArray(content);
    }
  }

  public Content(String contentType, byte[] content) {
    super();
    this.contentType = contentType;
    this.content = content;
  }

  public String getContentType() {
    return contentType;
  }

  public byte[] getContent() {
    return content;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
